/*
 * A growable `short` array whose logical length is `size`, kept separately from the capacity.
 * `copyData` returns only the first `size` entries, and `length` reports that count.
 */
package unnamed;

import java.util.Arrays;

public final class ShortBuffer extends PrimitiveBuffer {

    @Override
    public final Object copyData() {
        short[] newArray = Arrays.copyOf((short[]) buffer, size);
        return newArray;
    }

    @Override
    public final void ensureCapacity(int newLength) {
        short[] oldBuffer = (short[]) buffer;

        if (((short[]) buffer).length < newLength) {
            // The new capacity is double the current length, or `newLength` when that is larger.
            // For example, a length of 8 grows to 16 for `newLength` 10, but to 20 for `newLength`
            // 20. An empty buffer doubles to 0, so it takes `newLength` directly.
            int newArraySize = ((short[]) buffer).length << 1;

            short[] baseBuffer = newLength < newArraySize
                    ? (short[]) Arrays.copyOf(oldBuffer, newArraySize) 
                    : (short[]) Arrays.copyOf(oldBuffer, newLength);

            buffer = baseBuffer;
        }
    }

    @Override
    public final int length() {
        return size;
    }

    public short[] buffer;
    public int size;
}
