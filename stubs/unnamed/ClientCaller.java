// Stands in for the SDK's allowed caller of a tool (direct, code_execution_*) as ToolTypeResolver2 reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ClientCaller extends SdkKind {
    public static final ToolTypeResolver2 Companion = new ToolTypeResolver2();
    public static final ClientCaller DIRECT = new ClientCaller(JsonFields.FACTORY.of("direct"));
    public static final ClientCaller CODE_EXECUTION_20250825 = new ClientCaller(JsonFields.FACTORY.of("code_execution_20250825"));
    public static final ClientCaller CODE_EXECUTION_20260120 = new ClientCaller(JsonFields.FACTORY.of("code_execution_20260120"));
    public static final ClientCaller CODE_EXECUTION_20260521 = new ClientCaller(JsonFields.FACTORY.of("code_execution_20260521"));

    public ClientCaller(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static ClientCaller of(JsonField<String> value) {
        return Companion.convert(value);
    }
}
