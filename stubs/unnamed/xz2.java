// Stands in for the serialization runtime's builder of a long array while it is read: a the buffer, b the values so far.
package unnamed;

import java.util.Arrays;

public final class xz2 extends PrimitiveBuffer {
    public long[] a;
    public int b;

    @Override
    public Object copyData() {
        return Arrays.copyOf(a, b);
    }

    @Override
    public void ensureCapacity(int newLength) {
        if (a.length < newLength) {
            a = Arrays.copyOf(a, Math.max(newLength, a.length * 2));
        }
    }

    @Override
    public int length() {
        return b;
    }
}
