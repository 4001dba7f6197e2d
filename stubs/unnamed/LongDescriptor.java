// Stands in for the serialization runtime's serializer of a long (kotlin.Long).
package unnamed;

public final class LongDescriptor implements ml2 {
    public static final LongDescriptor DEFAULT = new LongDescriptor();
    public static final a04 descriptor = new a04("kotlin.Long", yz3.LONG);

    @Override
    public ts4 a() {
        return descriptor;
    }

    @Override
    public Object b(hz0 decoder) {
        return decoder.readLong();
    }

    @Override
    public void d(uc1 encoder, Object value) {
        encoder.writeLong((Long) value);
    }
}
