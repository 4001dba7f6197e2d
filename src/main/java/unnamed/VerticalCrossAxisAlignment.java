/*
 * A cross-axis alignment that computes a child's offset by delegating to alignment.a. It ignores
 * layout direction. Equality compares alignment through r62.l, and the hash uses alignment's float
 * field a.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends r25 {
	public xu alignment;

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof VerticalCrossAxisAlignment) {
				VerticalCrossAxisAlignment that = (VerticalCrossAxisAlignment)other;
				if (r62.l(alignment, that.alignment)) return true;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(alignment.a);
	}

	@Override
	public final int i(int space, int size, oo2 layoutDirection) {
		// alignment.a receives size before space, the reverse of this method's own parameter
		// order; layoutDirection is never read.
		return this.alignment.a(size, space);
	}

	@Override
	public final String toString() {
		return "VerticalCrossAxisAlignment(vertical=" + alignment + ")";
	}
}
