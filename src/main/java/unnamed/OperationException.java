package unnamed;

/**
 * Unchecked exception with a message and an optional detail.
 */
public final class OperationException extends RuntimeException {
    /**
     * Stays null unless a caller assigns it after construction.
     */
    public FailureDetail detail;

    public OperationException(String str) {
        super(str);
    }
}
