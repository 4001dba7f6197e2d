// Stands in for kotlin-reflect's StorageManager (internal): where lazily computed values are kept.
package unnamed;

public interface ValueStorage {
}
