/*
 * Serializer for the descriptor named kotlin.UShort. Decoding gets a sub-decoder for DESCRIPTOR,
 * reads a short and wraps it with hy5.a. Encoding takes hy5's short field l and writes it through
 * the matching sub-encoder.
 */
package unnamed;

public final class UShortSerializer implements ml2 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final v12 DESCRIPTOR = j33.D(ww4.a, "kotlin.UShort");

    @Override
    public final ts4 a() {
        return DESCRIPTOR;
    }

    @Override
    public final Object b(hz0 decoder) {
        return hy5.a(decoder.u(DESCRIPTOR).x());
    }

    @Override
    public final void d(uc1 encoder, Object value) {
        short data = ((hy5) value).l;
        encoder.o(DESCRIPTOR).j(data);
    }
}
