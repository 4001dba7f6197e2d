// Stands in for kotlin-reflect's LockBasedStorageManager (internal): computes its values under one lock.
package unnamed;

public class LockingValueStorage implements ValueStorage {
    public final Object lock = new Object();
}
