package unnamed;

/** An API error; see BuilderBase. */
public final class JunctionBuilder extends BuilderBase {
    public JunctionBuilder(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
