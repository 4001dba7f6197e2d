/*
 * Wraps a JSON string value naming a server tool type, with predefined constants for the direct
 * type and for the code-execution types. Instances compare, hash and print by their wrapped value,
 * so a parsed value equals the matching constant. Jackson builds instances through fromValue,
 * which hands parsing to FACTORY.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ServerToolType {

    public final static ServerToolType DIRECT;
    public final static ServerToolType CODE_EXECUTION_20250825;
    public final static ServerToolType CODE_EXECUTION_20260120;
    public final static ServerToolType CODE_EXECUTION_20260521;
    public final static ToolTypeParser2 FACTORY;

    public final JsonField value;
    public static final ServerToolTypeFactory Companion = new ServerToolTypeFactory();
    public boolean flagged;

    public ServerToolType(JsonField jsonField) {
        this.value = jsonField;
    }

    /**
     * Used by Jackson to create instances from JSON; all parsing rules belong to FACTORY.
     */
    @JsonCreator
    public static final ServerToolType fromValue(JsonField<String> toolType) {
        return FACTORY.parseToolType(toolType);
    }

    @ValueAccessor
    public final JsonField<String> getValue() {
        return this.value;
    }

    /**
     * Equality depends only on the wrapped value, matching hashCode, so two separately built
     * instances with the same string are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServerToolType otherType) {
            if (Objects2.areEqual(this.value, otherType.getValue())) {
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

    static {
        // FACTORY is assigned before the constants are built.
        FACTORY = new ToolTypeParser2();
        DIRECT = new ServerToolType(JsonFieldFactory.INSTANCE.of("direct"));
        CODE_EXECUTION_20250825 = new ServerToolType(JsonFieldFactory.INSTANCE.of("code_execution_20250825"));
        CODE_EXECUTION_20260120 = new ServerToolType(JsonFieldFactory.INSTANCE.of("code_execution_20260120"));
        CODE_EXECUTION_20260521 = new ServerToolType(JsonFieldFactory.INSTANCE.of("code_execution_20260521"));
    }
}
