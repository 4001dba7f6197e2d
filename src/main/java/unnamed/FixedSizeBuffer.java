/*
 * A BufferBase built with the given size, with nothing added.
 */
package unnamed;

public final class FixedSizeBuffer extends BufferBase {
    public FixedSizeBuffer(int size) {
        super(size);
    }
}
