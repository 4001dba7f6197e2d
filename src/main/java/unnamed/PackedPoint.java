/*
 * Wraps two ints packed into one long, x in the high 32 bits and y in the low, compared and hashed
 * by the raw long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedPoint {

	public long packed;

	public static final PackedPoint of(long packed) {
		PackedPoint p = new PackedPoint();
		p.packed = packed;
		// The fence orders the store of packed before the new object is handed out.
		VarHandle.storeStoreFence();
		return p;
	}

	public static final boolean sameValue(long a, long b) {
		return a == b;
	}

	public static String format(long packed) {
		int x = (int) (packed >> 32);
		// Masking keeps the low 32 bits; e.g. packed 0x0000000300000005 formats as "3 x 5".
		int y = (int) (packed & 4294967295L);
		return x + " x " + y;
	}

	public final boolean equals(Object o) {
		long a = this.packed;
		return o instanceof PackedPoint && a == ((PackedPoint) o).packed;
	}

	public final int hashCode() {
		return Long.hashCode(this.packed);
	}

	public final String toString() {
		return format(this.packed);
	}

}
