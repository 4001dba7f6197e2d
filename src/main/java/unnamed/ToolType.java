/*
 * Wraps a JSON string field as a tool-type value with four shared constants; deserialization goes
 * through of, which defers to the DEFAULT resolver. Equality, hashing and text all come from the
 * wrapped field, so any instance holding the same field value equals the matching constant.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolType implements ToolVariant {
    /** A passed check against the known constants, cached by ToolSchemaBuilder. */
    public boolean flag;
    public static final ToolTypeParser factory = new ToolTypeParser();
    public static final ToolTypeResolver DEFAULT = new ToolTypeResolver();
    public static final ToolType DIRECT;
    public static final ToolType CODE_EXECUTION_20250825;
    public static final ToolType CODE_EXECUTION_20260120;
    public static final ToolType CODE_EXECUTION_20260521;
   public boolean checked;
   public final JsonField value;

    public ToolType(JsonField value) {
        this.value = value;
    }
    static {
        DIRECT = new ToolType(JsonFields.FACTORY.of("direct"));
        CODE_EXECUTION_20250825 = new ToolType(JsonFields.FACTORY.of("code_execution_20250825"));
        CODE_EXECUTION_20260120 = new ToolType(JsonFields.FACTORY.of("code_execution_20260120"));
        CODE_EXECUTION_20260521 = new ToolType(JsonFields.FACTORY.of("code_execution_20260521"));
    }

    @JsonCreator
    public static final ToolType of(JsonField<String> jc) {
        // Construction from JSON is delegated entirely to the shared DEFAULT resolver.
        return DEFAULT.resolve(jc);
    }


    @ValueAccessor
    public final JsonField<String> getValue() {
        return this.value;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Objects2.areEqual compares the wrapped fields, so two separately created instances with
        // equal values are equal.
        return object instanceof ToolType && Objects2.areEqual(this.value, ((ToolType)object).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value.toString();
    }
}
