package unnamed;

/** Makes the error for one of the API's error codes, as AccessErrorFactories does (see ApiErrorCodes.errorCodes). */
public final class RequestErrorFactories extends AccessErrorFactories {
    public RequestErrorFactories(byte kind) {
        super(kind);
    }
}
