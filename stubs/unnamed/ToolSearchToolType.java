// Stands in for the SDK's kind of the regex tool-search tool, as ToolSearchFactory reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolSearchToolType extends SdkKind {
    public static final ToolSearchFactory FACTORY = new ToolSearchFactory();
    public static final ToolSearchToolType TOOL_SEARCH_TOOL_REGEX_20251119 = new ToolSearchToolType(JsonFields.FACTORY.of("tool_search_tool_regex_20251119"));
    public static final ToolSearchToolType TOOL_SEARCH_TOOL_REGEX = new ToolSearchToolType(JsonFields.FACTORY.of("tool_search_tool_regex"));

    public ToolSearchToolType(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static ToolSearchToolType of(JsonField<String> value) {
        return FACTORY.parse(value);
    }
}
