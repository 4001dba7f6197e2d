package unnamed;

/** An API error; see BuilderBase. */
public final class BrushBuilder extends BuilderBase {
    public BrushBuilder(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
