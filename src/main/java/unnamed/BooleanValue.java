/*
 * Wraps one boolean as a JSON element. Instances come from the shared factory, and equality,
 * hashing and text all follow the wrapped flag alone.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class BooleanValue extends JsonElement2 {
    public static final BooleanValueFactory FACTORY = new BooleanValueFactory();
    public boolean value;
    
    /**
     * JSON deserialization enters here, and the value is built through FACTORY rather than a
     * constructor.
     */
    @JsonCreator
    public static final BooleanValue of(boolean z) {
        return FACTORY.create(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another BooleanValue holding the same flag compares equal.
        return (other instanceof BooleanValue) && this.value == ((BooleanValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @ValueAccessor
    public final boolean getEnabled() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public final boolean value() {
        return this.value;
    }
}
