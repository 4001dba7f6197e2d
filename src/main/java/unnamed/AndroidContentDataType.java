/*
 * Wraps one autofill type byte as a value object. Equality, hash and string form all come from
 * that byte alone, so two instances holding the same byte are interchangeable.
 */
package unnamed;

public final class AndroidContentDataType implements AutofillDataType {
    public byte androidAutofillType;

    @Override
    public final boolean equals(Object o) {
        byte androidAutofillType = this.androidAutofillType;
        return o instanceof AndroidContentDataType && androidAutofillType == ((AndroidContentDataType) o).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(androidAutofillType);
    }

    @Override
    public final String toString() {
        return HashingUtils.concat(androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
