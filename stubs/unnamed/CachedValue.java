// Stands in for kotlin-reflect's NotNullLazyValue (internal): computed once, under its storage's lock, on first get.
package unnamed;

public final class CachedValue {
    private final LockingValueStorage storage;
    private ValueFactory compute;
    private Object value;

    public CachedValue(LockingValueStorage storage, ValueFactory compute) {
        this.storage = storage;
        this.compute = compute;
    }

    public Object get() {
        synchronized (storage.lock) {
            if (compute != null) {
                value = compute.invoke();
                compute = null;
            }
            return value;
        }
    }
}
