/*
 * A value type over a JSON string field that names a tool type, with shared constants for the
 * known names. Equality, hash and text all come from the wrapped field alone. Jackson builds
 * instances through fromValue, which runs the raw field through the parser and wraps the value of
 * the parser's result.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolType2 {
    public static final ToolTypeParser PARSER = new ToolTypeParser();
    public static final ToolType2 DIRECT;
    public static final ToolType2 CODE_EXECUTION_20250825;
    public static final ToolType2 CODE_EXECUTION_20260120;
    public static final ToolType2 CODE_EXECUTION_20260521;
    public boolean flag;
    public final JsonField value;

    static {
        ValueFieldFactory registry;
        // All four constants get their fields from the same factory, which is assigned to registry
        // inline on the first line.
        DIRECT = new ToolType2((registry = ValueFields.FACTORY).create("direct"));
        CODE_EXECUTION_20250825 = new ToolType2(registry.create("code_execution_20250825"));
        CODE_EXECUTION_20260120 = new ToolType2(registry.create("code_execution_20260120"));
        CODE_EXECUTION_20260521 = new ToolType2(registry.create("code_execution_20260521"));
    }

    public ToolType2(JsonField value) {
        this.value = value;
    }

    @JsonCreator
    public static final ToolType2 fromValue(JsonField<String> value) {
        // A new instance is always allocated, even for a known name. Compare instances with
        // equals, not ==.
        return new ToolType2(PARSER.parse(value).value);
    }

    @ValueAccessor
    public final JsonField<String> getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ToolType2) {
            JsonField other = ((ToolType2) o).value;
            // Two instances with equal fields are equal even when they are distinct objects,
            // matching the hashCode below.
            if (Objects2.equal(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
