/*
 * observePhantom registers a close task for cleanupPhantom against resource. The registration goes
 * through the BinaryOperation that cleanerHolder lazily provides.
 */
package unnamed;

public abstract class PhantomReachability {
    public static final void observePhantom(AutoCloseable resource, AutoCloseable cleanupPhantom) {
        // The two objects must differ: the task holds cleanupPhantom, so if it were resource
        // itself, resource would never become phantom reachable, as the error text states.
        if (resource != cleanupPhantom) {
            register(
                    resource,
                    new SideEffectTask(
                            0,
                            cleanupPhantom,
                            AutoCloseable.class,
                            "close",
                            "close()V",
                            0,
                            (byte) 12
                    ));
            return;
        }
        Errors.fail(
                "`observed` cannot be the same object as `closeable` because it would never become phantom reachable"
        );
    }

    public static final void register(AutoCloseable object, CancellableCallback action) {
        BinaryOperation binaryOperation = (BinaryOperation) cleanerHolder.getValue();
        // When the holder yields null, registration is skipped without error and no close task is
        // kept.
        if (binaryOperation != null) {
            binaryOperation.combine(object, action);
        }
    }

    public static final EventBody cleanerHolder = new EventBody(new ValueInitializer((byte) 7));
}
