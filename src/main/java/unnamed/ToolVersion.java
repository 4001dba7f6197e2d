/*
 * Wraps a JsonField<String> as a value that is compared, hashed and printed only through that
 * field, so an instance holding an equal field equals one of the four predefined constants.
 * Jackson builds instances through of, which passes the field to the shared w76 factory. getValue
 * hands the same field back. Equality beyond identity is decided by r62.l on the two fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolVersion {
    /**
     * Declared before the static block, so static initialisation in textual order assigns it
     * before the four constants are created.
     */
    public static final w76 factory = new w76();
    public static final ToolVersion DIRECT;
    public static final ToolVersion CODE_EXECUTION_20250825;
    public static final ToolVersion CODE_EXECUTION_20260120;
    public static final ToolVersion CODE_EXECUTION_20260521;
    public boolean validated;
    public final JsonField value;

    public ToolVersion(JsonField value) {
        this.value = value;
    }

    static {
        qm2 fieldFactory = rm2.b;
        // Each constant wraps the JsonField that rm2.b's a gives for its literal string.
        DIRECT = new ToolVersion(fieldFactory.a("direct"));
        CODE_EXECUTION_20250825 = new ToolVersion(fieldFactory.a("code_execution_20250825"));
        CODE_EXECUTION_20260120 = new ToolVersion(fieldFactory.a("code_execution_20260120"));
        CODE_EXECUTION_20260521 = new ToolVersion(fieldFactory.a("code_execution_20260521"));
    }

    @JsonCreator
    public static final ToolVersion of(JsonField<String> value) {
        return factory.a(value);
    }

    @ValueAccessor
    public final JsonField<String> getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the wrapped fields are compared; validated plays no part in equality or hashing.
        return (other instanceof ToolVersion) && r62.l(this.value, ((ToolVersion) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Gives the field's text, so printing a constant shows its wrapped value rather than the
        // class name.
        return this.value.toString();
    }
}
