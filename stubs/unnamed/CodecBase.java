// Stands in for the JSON library's object codec: what turns parsed JSON into values and back.
package unnamed;

public abstract class CodecBase {
}
