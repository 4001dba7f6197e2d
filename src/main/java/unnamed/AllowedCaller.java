package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Who may call a tool: directly, or code execution of a given version. Wraps the JSON string, so a parsed value equals the
 * constant of the same string, and a string that no constant has is kept as it came.
 */
public final class AllowedCaller implements AllowedCallerType, CodeExecutionKind20250522, CodeExecutionKind20250825,
        CodeExecutionKind20260120, CodeExecutionKind20260521, MemoryToolType, TextEditorToolType {
    public static final AllowedCaller DIRECT = new AllowedCaller(JsonFields.INSTANCE.of("direct"));
    public static final AllowedCaller CODE_EXECUTION_20250825 = new AllowedCaller(JsonFields.INSTANCE.of("code_execution_20250825"));
    public static final AllowedCaller CODE_EXECUTION_20260120 = new AllowedCaller(JsonFields.INSTANCE.of("code_execution_20260120"));
    public static final AllowedCaller CODE_EXECUTION_20260521 = new AllowedCaller(JsonFields.INSTANCE.of("code_execution_20260521"));
    /** The same four constants in that order, as KindedFunction names them. */
    public static final AllowedCaller FIRST = DIRECT;
    public static final AllowedCaller SECOND = CODE_EXECUTION_20250825;
    public static final AllowedCaller THIRD = CODE_EXECUTION_20260120;
    public static final AllowedCaller FOURTH = CODE_EXECUTION_20260521;
    /** The callers of a tool as CaseDispatcher 1 knows them: code execution of any version, the assistant, a custom caller. */
    public static final AllowedCaller CODE_EXECUTION = new AllowedCaller(JsonFields.INSTANCE.of("code_execution"));
    public static final AllowedCaller ASSISTANT = new AllowedCaller(JsonFields.INSTANCE.of("assistant"));
    public static final AllowedCaller CUSTOM = new AllowedCaller(JsonFields.INSTANCE.of("custom"));

    public final JsonField value;
    /** The same field, as the validators report an unknown one. */
    public final JsonField name;
    public final JsonField raw;
    /** A passed check against the known constants, cached by each checker (the validators, KindedFunction, ToolSchemaBuilder). */
    public boolean checked;
    public boolean resolved;
    public boolean validated;

    public AllowedCaller(JsonField value) {
        this.value = value;
        this.name = value;
        this.raw = value;
    }

    @JsonCreator
    public static AllowedCaller fromValue(JsonField<String> value) {
        String text = (String) AttributeTypes.valueOrDefault(value, null);
        for (AllowedCaller known : new AllowedCaller[]{DIRECT, CODE_EXECUTION_20250825, CODE_EXECUTION_20260120, CODE_EXECUTION_20260521}) {
            if (text != null && text.equals(AttributeTypes.valueOrDefault(known.value, null))) {
                return known;
            }
        }
        return new AllowedCaller(value);
    }

    @ValueAccessor
    public JsonField<String> getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AllowedCaller && value.equals(((AllowedCaller) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
