/*
 * Converts font sizes between sp and dp by handing a value and two parallel lookup tables to
 * Interpolation.interpolate, with the table order swapped for each direction. Equality, hashing
 * and the string form all follow the array contents rather than the array identities.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter2 implements FontScaleConverter {

    public final float[] spValues;

    public final float[] dpValues;

    /**
     * The tables must have the same, nonzero length: lengths 3 and 4 fail, and so do two empty
     * arrays. The arrays are stored without copying, so later writes by the caller change the
     * conversion.
     */
    public FontScaleConverter2(float[] spValues, float[] dpValues) {
        if (spValues.length != dpValues.length || spValues.length == 0) {
            Failures.failRequirement("Array lengths must match and be nonzero");
            throw null;
        }
        this.spValues = spValues;
        this.dpValues = dpValues;
    }

    @Override
    public float convertDpToSp(float dp) {
        // The dp value is located in dpValues, and the matching position in spValues gives the
        // result.
        return Interpolation.interpolate(dp, dpValues, spValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        return Interpolation.interpolate(sp, spValues, dpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontScaleConverter2)) return false;
        FontScaleConverter2 o = (FontScaleConverter2) other;
        return Arrays.equals(spValues, o.spValues)
                && Arrays.equals(dpValues, o.dpValues);
    }

    @Override
    public int hashCode() {
        // The sp content hash is weighted by 31 before the dp hash is added, which agrees with
        // equals comparing contents.
        return Arrays.hashCode(spValues) * 31
                + Arrays.hashCode(dpValues);
    }

    @Override
    public String toString() {
        String s = Arrays.toString(spValues);
        s.getClass();
        String d = Arrays.toString(dpValues);
        d.getClass();
        return "FontScaleConverter{fromSpValues=" + s
                + ", toDpValues=" + d + "}";
    }
}
