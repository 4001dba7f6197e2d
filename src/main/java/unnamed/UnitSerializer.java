/*
 * Singleton serializer for Unit that passes descriptor, decoding and encoding to an
 * ObjectSerializer built around UnitValue.INSTANCE under the name kotlin.Unit; deserialize
 * discards that serializer's result and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UnitSerializer implements DeserializationStrategy {

  public static final UnitSerializer INSTANCE;

  public ObjectSerializer serializer;

  @Override
  public final TreeNode descriptor() {
    return this.serializer.descriptor();
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    this.serializer.deserialize(decoder);
    return UnitValue.INSTANCE;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // A value that is not UnitValue fails this cast with ClassCastException.
    UnitValue unit = (UnitValue) value;
    this.serializer.serialize(encoder, unit);
  }

  static {
    UnitSerializer instance = new UnitSerializer();
    instance.serializer = new ObjectSerializer(UnitValue.INSTANCE, "kotlin.Unit");
    // Orders the serializer assignment before INSTANCE is published.
    VarHandle.storeStoreFence();
    INSTANCE = instance;
  }
}
