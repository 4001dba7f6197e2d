// Stands in for the SDK's allowed caller of a tool (direct, code_execution_*) as ToolTypeFactory reads it.
package unnamed;

public final class CallerToolType extends SdkKind {
    public static final ToolTypeFactory FACTORY = new ToolTypeFactory();
    public static final CallerToolType DIRECT = new CallerToolType(JsonFields.FACTORY.of("direct"));
    public static final CallerToolType CODE_EXECUTION_20250825 = new CallerToolType(JsonFields.FACTORY.of("code_execution_20250825"));
    public static final CallerToolType CODE_EXECUTION_20260120 = new CallerToolType(JsonFields.FACTORY.of("code_execution_20260120"));
    public static final CallerToolType CODE_EXECUTION_20260521 = new CallerToolType(JsonFields.FACTORY.of("code_execution_20260521"));

    public CallerToolType(JsonField value) {
        super(value);
    }

    @FactoryMethod
    public static CallerToolType of(JsonField<String> value) {
        return FACTORY.parse(value);
    }
}
