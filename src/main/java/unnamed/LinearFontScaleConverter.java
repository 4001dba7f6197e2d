/*
 * Converts between dp and sp by one linear factor, fontScale. Sp to dp multiplies and dp to sp
 * divides, so a scale of 2 turns 10 sp into 20 dp and back. Equality and hashing use the factor
 * alone.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {

	public float fontScale;

	@Override
	public final float convertDpToSp(float dp) {
		return dp / this.fontScale;
	}

	@Override
	public final float convertSpToDp(float sp) {
		return sp * this.fontScale;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LinearFontScaleConverter)) {
			return false;
		}
		LinearFontScaleConverter that = (LinearFontScaleConverter)other;
		// Float.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, which matches
		// Float.hashCode.
		return Float.compare(this.fontScale, that.fontScale) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.fontScale);
	}

	@Override
	public final String toString() {
		return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
	}
}
