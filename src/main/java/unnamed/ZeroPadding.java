/*
 * A stateless value type. Its equality test compares only constant values, not fields, so any
 * ZeroPadding is judged against another by the same fixed inputs. hashCode returns one fixed
 * number.
 */
package unnamed;

public final class ZeroPadding {
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ZeroPadding)) return false;
        // Each argument pair is the same constant, so the result does not depend on either object.
        return DimensionMath.areEqual(0.0f, 0.0f) && DimensionMath.areEqual(0.0f, 0.0f) && DimensionMath.areEqual(0.0f, 0.0f) && DimensionMath.areEqual(1.0f, 1.0f) && DimensionMath.areEqual(0.0f, 0.0f);
    }

    public final int hashCode() {
        return -1333788672;
    }
}
