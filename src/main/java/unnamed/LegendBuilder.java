package unnamed;

/** An API error; see BuilderBase. */
public final class LegendBuilder extends BuilderBase {
    public LegendBuilder(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
