// Stands in for the serialization runtime's serializer of a short (kotlin.Short): a is its instance.
package unnamed;

public final class ww4 implements ml2 {
    public static final ww4 a = new ww4();
    public static final a04 descriptor = new a04("kotlin.Short", yz3.SHORT);

    @Override
    public ts4 a() {
        return descriptor;
    }

    @Override
    public Object b(hz0 decoder) {
        return decoder.x();
    }

    @Override
    public void d(uc1 encoder, Object value) {
        encoder.j((Short) value);
    }
}
