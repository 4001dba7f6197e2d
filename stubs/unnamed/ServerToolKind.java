// Stands in for the SDK's allowed caller of a tool (direct, code_execution_*) as ToolTypeParser reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ServerToolKind extends SdkKind {
    public static final ToolTypeParser Companion = new ToolTypeParser();
    public static final ServerToolKind DIRECT = new ServerToolKind(JsonFields.FACTORY.of("direct"));
    public static final ServerToolKind CODE_EXECUTION_20250825 = new ServerToolKind(JsonFields.FACTORY.of("code_execution_20250825"));
    public static final ServerToolKind CODE_EXECUTION_20260120 = new ServerToolKind(JsonFields.FACTORY.of("code_execution_20260120"));
    public static final ServerToolKind CODE_EXECUTION_20260521 = new ServerToolKind(JsonFields.FACTORY.of("code_execution_20260521"));
    /** The known server tool names as kinds (EventHandler maps a ServerToolName onto one), and the unknown one. */
    public static final ServerToolKind WEB_SEARCH = new ServerToolKind(JsonFields.FACTORY.of("web_search"));
    public static final ServerToolKind WEB_FETCH = new ServerToolKind(JsonFields.FACTORY.of("web_fetch"));
    public static final ServerToolKind CODE_EXECUTION = new ServerToolKind(JsonFields.FACTORY.of("code_execution"));
    public static final ServerToolKind BASH_CODE_EXECUTION = new ServerToolKind(JsonFields.FACTORY.of("bash_code_execution"));
    public static final ServerToolKind TEXT_EDITOR_CODE_EXECUTION = new ServerToolKind(JsonFields.FACTORY.of("text_editor_code_execution"));
    public static final ServerToolKind TOOL_SEARCH_TOOL_REGEX = new ServerToolKind(JsonFields.FACTORY.of("tool_search_tool_regex"));
    public static final ServerToolKind TOOL_SEARCH_TOOL_BM25 = new ServerToolKind(JsonFields.FACTORY.of("tool_search_tool_bm25"));
    public static final ServerToolKind _UNKNOWN = new ServerToolKind(JsonMissing.of());

    public ServerToolKind(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static ServerToolKind of(JsonField<String> value) {
        return Companion.parse(value);
    }
}
