package unnamed;

/** An API error; see Emitter. */
public final class ColumnEmitter extends Emitter {
    public ColumnEmitter(ResponseHeaders headers, JsonElement2 body, byte kind) {
        super(headers, body, kind);
    }
}
