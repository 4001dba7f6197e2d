package unnamed;

/** Makes the error for one of the API's error codes, as AccessErrorFactories does (see ApiErrorCodes.errorCodes). */
public final class ExternalResourceErrorFactories extends AccessErrorFactories {
    public ExternalResourceErrorFactories(byte kind) {
        super(kind);
    }
}
