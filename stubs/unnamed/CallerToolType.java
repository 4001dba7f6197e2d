// Stands in for the SDK's allowed caller of a tool (direct, code_execution_*) as ToolTypeFactory reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class CallerToolType extends SdkKind {
    public static final ToolTypeFactory FACTORY = new ToolTypeFactory();
    public static final CallerToolType DIRECT = new CallerToolType(JsonFields.FACTORY.of("direct"));
    public static final CallerToolType CODE_EXECUTION_20250825 = new CallerToolType(JsonFields.FACTORY.of("code_execution_20250825"));
    public static final CallerToolType CODE_EXECUTION_20260120 = new CallerToolType(JsonFields.FACTORY.of("code_execution_20260120"));
    public static final CallerToolType CODE_EXECUTION_20260521 = new CallerToolType(JsonFields.FACTORY.of("code_execution_20260521"));

    public CallerToolType(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static CallerToolType of(JsonField<String> value) {
        return FACTORY.parse(value);
    }
}
