package unnamed;

/** Makes the error for one of the API's error codes, as AccessErrorFactories does (see ApiErrorCodes.errorCodes). */
public final class MembershipErrorFactories extends AccessErrorFactories {
    public MembershipErrorFactories(byte kind) {
        super(kind);
    }
}
