/*
 * Serializes long arrays through xz3. Decoding starts from an empty xz2 buffer made by m and
 * appends each decoded element with j; encoding writes array elements one index at a time. The
 * shared instance c is built on LongDescriptor.DEFAULT.
 */
package unnamed;

public final class yz2 extends xz3 {

    public static final yz2 c = new yz2(LongDescriptor.DEFAULT);


    public yz2(ml2 tSerializer) {
        super(tSerializer);
    }


    @Override
    public final int h(Object obj){
        long[] array = (long[])obj;
        array.getClass();

        return array.length;
    }


    @Override
    public final void j(ul0 decoder, int i, Object obj){
        xz2 builder = (xz2)obj;
        builder.getClass();

        long value = decoder.A(b, i);

        // Grow the buffer before appending the decoded value
        builder.ensureCapacity(builder.b + 1);
        // b is both the element count and the next free slot, and it increments after the store,
        // so appending to an empty buffer writes a[0] and leaves b at 1.
        builder.a[builder.b++] = value;
    }


    @Override
    public final PrimitiveBuffer m(){
        // A new buffer starts with 10 slots and a count of 0.
        long[] buffer = new long[10];

        xz2 builder = new xz2();
        builder.a = buffer;
        builder.b = 0;
        return builder;
    }


    @Override
    public final void n(vl0 encoder, Object obj, int i) {
        int index;
        long[] values = (long[])obj;

        encoder.getClass();
        values.getClass();

        index = 0;
        // Only indices below i are written, so i must not exceed values.length or the array access
        // throws.
        while (index < i) {
            encoder.l(b, index, values[index]);
            index++;
        }
    }
}
