/*
 * Wraps a Number as a JSON element whose equality, hash code and string form all delegate to the
 * wrapped value; instances are created through a shared factory.
 */
package unnamed;

public final class NumericValue extends JsonElement2 {
    public Number value;
    public static final NumericFactory FACTORY = new NumericFactory();

    @Factory
    public static final NumericValue of(Number value) {
        return FACTORY.create(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows Number.equals, so an Integer 1 and a Long 1 are not equal.
        return this == obj || obj instanceof NumericValue && this.value.equals(((NumericValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @ValueAccessor
    public final Number getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }

    public final Number value() {
        return this.value;
    }
}
