package unnamed;

/** An API error; see Emitter. */
public final class TypedEmitter extends Emitter {
    public TypedEmitter(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
