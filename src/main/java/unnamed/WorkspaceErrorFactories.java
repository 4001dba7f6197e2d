package unnamed;

/** Makes the error for one of the API's error codes, as AccessErrorFactories does (see ApiErrorCodes.errorCodes). */
public final class WorkspaceErrorFactories extends AccessErrorFactories {
    public WorkspaceErrorFactories(byte kind) {
        super(kind);
    }
}
