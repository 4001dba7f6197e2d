package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An {@code ActionRunnable} that throws the stored error on every emit.
 */
public final class ThrowingFlowCollector implements ActionRunnable {
    public Throwable error;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            // Throws the stored error even when it is checked; a null error throws
            // NullPointerException instead.
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
