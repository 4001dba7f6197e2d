/*
 * A single shared serializer for booleans that reports the "kotlin.Boolean" descriptor. It reads a
 * value through decoder.f and writes one by passing it to encoder.n.
 */
package unnamed;

public final class BooleanSerializer implements ml2 {
	public static final BooleanSerializer INSTANCE = new BooleanSerializer();
	public static final a04 descriptor = new a04("kotlin.Boolean", yz3.b);

	@Override
	public final ts4 a() {
		return descriptor;
	}

	@Override
	public final Object b(hz0 decoder) {
		return decoder.f();
	}

	@Override
	public final void d(uc1 encoder, Object value) {
		// A value that is not a Boolean fails this cast with ClassCastException.
		encoder.n((Boolean)value);
	}
}
