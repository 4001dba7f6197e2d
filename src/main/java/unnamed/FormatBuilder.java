package unnamed;

/** An API error; see BuilderBase. */
public final class FormatBuilder extends BuilderBase {
    public FormatBuilder(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
