package unnamed;

/** An API error; see Emitter. */
public final class RowEmitter extends Emitter {
    public RowEmitter(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
