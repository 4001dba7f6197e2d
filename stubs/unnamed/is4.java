// Stands in for kotlinx.coroutines' semaphore segment under its obfuscated name: a segment's id,
// the segment before it and the count of pointers to it.
package unnamed;

public class is4 {
    public final long id;
    public is4 previous;
    public int pointers;

    public is4(long id, is4 previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
