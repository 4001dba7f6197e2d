// Stands in for the serialization runtime's builder of a primitive array while it is read.
package unnamed;

public abstract class PrimitiveBuffer {
    /** The values read so far, as an array of exactly that length. */
    public abstract Object copyData();

    public abstract void ensureCapacity(int newLength);

    public abstract int length();
}
