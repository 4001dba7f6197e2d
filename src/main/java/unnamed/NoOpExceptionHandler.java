package unnamed;

public final class NoOpExceptionHandler extends EmptyNode {
    /**
     * Always returns false, declining every exception.
     */
    @Override
    public final boolean handleException(Throwable cause) {
        return false;
    }

    public NoOpExceptionHandler(oa2 parent) {
        super(parent);
    }
}
