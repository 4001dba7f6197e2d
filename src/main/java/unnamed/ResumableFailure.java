/*
 * Holds a failure together with a resumable flag, and records at class load the memory offset of
 * its volatile resumed field so that the field can be accessed through Unsafe.
 */
package unnamed;

public final class ResumableFailure extends FailureResult {
    public static final long resumedOffset;

    private volatile int _resumed$volatile;

    static {
        try {
            // If the field lookup fails, the error is rethrown unchanged and class initialization
            // fails.
            resumedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumableFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ResumableFailure(Throwable original, boolean isResumable) {
        super(original, isResumable);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
