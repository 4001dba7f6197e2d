package unnamed;

public final class NonCancellableJob extends wm4 {
    public NonCancellableJob(kotlin.coroutines.Continuation context, kotlin.coroutines.CoroutineContext continuation) {
        super(context, continuation);
    }

    @Override
    public final boolean I(Throwable cause) {
        return false;
    }
}
