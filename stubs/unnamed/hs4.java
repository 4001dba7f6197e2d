// Stands in for kotlinx.coroutines' semaphore file class under its obfuscated name: a is the
// number of permits' cells in one segment.
package unnamed;

public final class hs4 {
    public static final int a = 16;
}
