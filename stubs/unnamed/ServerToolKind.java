// Stands in for the SDK's allowed caller of a tool (direct, code_execution_*) as ToolTypeParser reads it.
package unnamed;

public final class ServerToolKind extends SdkKind {
    public static final ToolTypeParser Companion = new ToolTypeParser();
    public static final ServerToolKind DIRECT = new ServerToolKind(JsonFields.FACTORY.of("direct"));
    public static final ServerToolKind CODE_EXECUTION_20250825 = new ServerToolKind(JsonFields.FACTORY.of("code_execution_20250825"));
    public static final ServerToolKind CODE_EXECUTION_20260120 = new ServerToolKind(JsonFields.FACTORY.of("code_execution_20260120"));
    public static final ServerToolKind CODE_EXECUTION_20260521 = new ServerToolKind(JsonFields.FACTORY.of("code_execution_20260521"));

    public ServerToolKind(JsonField value) {
        super(value);
    }

    @FactoryMethod
    public static ServerToolKind of(JsonField<String> value) {
        return Companion.parse(value);
    }
}
