package unnamed;

/** An API error whose message is its key template; see Emitter. */
public abstract class BuilderBase extends Emitter {
    public String keyTemplate;

    protected BuilderBase(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }

    @Override
    public String getMessage() {
        return keyTemplate != null ? keyTemplate : name;
    }
}
