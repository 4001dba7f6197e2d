// A value that a step produced, kept with its kind; as the JSON mapper's annotation set, map holds
// the annotations by type.
package unnamed;

public class JsonParseResult implements AnnotationLookup {
    public final byte kind;
    public Object map;

    public JsonParseResult(byte kind) {
        this.kind = kind;
    }

    public JsonParseResult(Object map, byte kind) {
        this.map = map;
        this.kind = kind;
    }
}
