package unnamed;

/**
 * Makes the error for one of the API's error codes (see ApiErrorCodes.errorCodes) from the
 * response headers, JSON body and message.
 */
public class AccessErrorFactories implements TernaryOperation {
    public final byte kind;

    public AccessErrorFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object headers, Object body, Object message) {
        Emitter error = new RowEmitter((ResponseHeaders) headers, (JsonElement2) body, kind);
        error.name = (String) message;
        return error;
    }
}
