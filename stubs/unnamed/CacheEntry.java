// Stands in for a library cache's entry (an obfuscated type of the first commit): the handler it holds.
package unnamed;

public class CacheEntry {
    public final TypeHandler value;

    public CacheEntry(TypeHandler value) {
        this.value = value;
    }
}
