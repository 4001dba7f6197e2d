/*
 * An immutable set of six colors packed as longs, plus a ShapeStyle, compared by value.
 */
package unnamed;

public final class StyleValues {

    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;
    public final long backgroundColor;
    public final long errorColor;
    public final ShapeStyle shape;

    /**
     * Stores the arguments as given, with no null check on shape, although equals and hashCode
     * later dereference it.
     */
    public StyleValues(long primaryColor, long secondaryColor, long tertiaryColor, long surfaceColor, long backgroundColor, long errorColor, ShapeStyle shape) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.surfaceColor = surfaceColor;
        this.backgroundColor = backgroundColor;
        this.errorColor = errorColor;
        this.shape = shape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof StyleValues)) return false;
        StyleValues other = (StyleValues) obj;
        // Colors are compared with UnsignedLongValue.equalsValue rather than ==, and shape is
        // compared with equals.
        if (UnsignedLongValue.equalsValue(this.primaryColor, other.primaryColor) && UnsignedLongValue.equalsValue(this.secondaryColor, other.secondaryColor) && UnsignedLongValue.equalsValue(this.tertiaryColor, other.tertiaryColor) && UnsignedLongValue.equalsValue(this.surfaceColor, other.surfaceColor) && UnsignedLongValue.equalsValue(this.backgroundColor, other.backgroundColor) && UnsignedLongValue.equalsValue(this.errorColor, other.errorColor) && this.shape.equals(other.shape)) return true;
        return false;
    }

    public final int hashCode() {
        // Starts from the Long hash of primaryColor times 31, folds in each later color in
        // declaration order with mixLong and multiplier 31, then adds the hash of shape. Equal
        // objects feed in identical values, so their hashes match.
        return this.shape.hashCode() + HashingUtils.mixLong(HashingUtils.mixLong(HashingUtils.mixLong(HashingUtils.mixLong(HashingUtils.mixLong(Long.hashCode(this.primaryColor) * 31, 31, this.secondaryColor), 31, this.tertiaryColor), 31, this.surfaceColor), 31, this.backgroundColor), 31, this.errorColor);
    }
}
