package unnamed;

/** An API error; see BuilderBase. */
public final class BindingBuilder extends BuilderBase {
    public BindingBuilder(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
