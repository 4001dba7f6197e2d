/*
 * A value-type command that, when applied to a kb1 buffer, clears any region held in buffer.d and
 * buffer.e. It then marks a new region from start and end, limited by the text length from
 * text.m(). Equality and hashing use both ints, so two commands with the same bounds are
 * interchangeable.
 */
package unnamed;

public final class SetComposingRegionCommand implements jb1 {
	public final int start;
	public final int end;

	public SetComposingRegionCommand(int start, int end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public final void a(kb1 buffer) {
		// The old marks are reset to -1 before the new region is set, so applying a command never
		// leaves two regions behind.
		byte hadComposition = buffer.d != -1 ? (byte)1 : (byte)0;
		zj text = (zj)buffer.f;
		if (hadComposition == (byte)1) {
			buffer.d = -1;
			buffer.e = -1;
		}

		int clampedStart = tn2.i(this.start, 0, text.m());
		int clampedEnd = tn2.i(this.end, 0, text.m());
		// Equal bounds set nothing, so an empty range such as (4,4) only clears the previous
		// region.
		if (clampedStart != clampedEnd) {
			if (clampedStart < clampedEnd) {
				buffer.e(clampedStart, clampedEnd);
			} else {
				// Reversed bounds are swapped, so (7,2) is applied as (2,7).
				buffer.e(clampedEnd, clampedStart);
			}
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SetComposingRegionCommand)) {
			return false;
		} else {
			var command = (SetComposingRegionCommand)other;
			if (this.start != command.start) {
				return false;
			} else {
				return this.end == command.end;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.start * 31 + this.end;
	}

	@Override
	public final String toString() {
		return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
	}
}
