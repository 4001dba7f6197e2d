package unnamed;

/** Makes the error for one of the API's error codes, as AccessErrorFactories does (see ApiErrorCodes.errorCodes). */
public final class CompactionErrorFactories extends AccessErrorFactories {
    public CompactionErrorFactories(byte kind) {
        super(kind);
    }
}
