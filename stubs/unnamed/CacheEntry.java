// Stands in for a library cache's entry (an obfuscated type of the first commit): the value it holds.
package unnamed;

public class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
