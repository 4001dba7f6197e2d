package unnamed;

/** An API error; see Emitter. */
public final class DefaultEmitter extends Emitter {
    public DefaultEmitter(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
