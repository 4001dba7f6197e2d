/*
 * Reads primitive values, strings, enum indices and nested structures from an input;
 * decodeSerializableValue hands the decoder itself to a strategy, which then pulls the values it
 * needs.
 */
package unnamed;

public interface Decoder {

  int decodeInt(TreeNode descriptor);

  double decodeDouble();

  CompositeDecoder beginStructure(TreeNode descriptor);

  long decodeLong();

  boolean decodeBoolean();

  boolean decodeNotNullMark();

  char decodeChar();

  int decodeEnum();

  byte decodeByte();

  Decoder decodeInline(TreeNode descriptor);

  short decodeShort();

  String decodeString();

  float decodeFloat();

  default Object decodeSerializableValue(DeserializationStrategy strategy) {
    return strategy.deserialize(this);
  }
}
