/*
 * Holds two fling coefficients, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class FlingResult {
    public float distanceCoefficient;
    public float velocityCoefficient;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FlingResult)) return false;
        FlingResult flingResult = (FlingResult) (other);
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(distanceCoefficient, flingResult.distanceCoefficient) != 0) return false;
        if (Float.compare(velocityCoefficient, flingResult.velocityCoefficient) != 0) return false;
        return true;

    }

    @Override
    public final int hashCode() {
        // The two hashes are combined as the distance hash times 31 plus the velocity hash.
        int result = Float.hashCode(distanceCoefficient) * 31;
        return Float.hashCode(velocityCoefficient) + result;
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", "
                + "velocityCoefficient=" + velocityCoefficient + ")";
    }

}
