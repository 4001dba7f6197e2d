package unnamed;

public final class NonCancellableJob extends wm4 {
    public NonCancellableJob(nr0 context, vs0 continuation) {
        super(context, continuation);
    }

    @Override
    public final boolean I(Throwable cause) {
        return false;
    }
}
