/*
 * Jackson creator that turns a JSON field into a ToolSearchVersion. The two known names map to
 * shared constants. Any other string is wrapped in a new instance, and a missing or non-string
 * value wraps the raw field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SearchToolParser {

    @JsonCreator
    public final ToolSearchVersion parseSearchTool(JsonField<String> input) {
        // Yields null when the field holds no string value, which sends control to the fallback
        // below.
        String string = (String) AttributeTypes.valueOrDefault(input, null);
        if (string != null) {
            SearchToolParser factory = ToolSearchVersion.FACTORY;
            ToolSearchVersion serverTool;
            if (string.equals("tool_search_tool_bm25_20251119")) {
                serverTool = ToolSearchVersion.BM25_20251119;
            } else if (string.equals("tool_search_tool_bm25")) {
                serverTool = ToolSearchVersion.BM25;
            } else {
                // Unknown names are kept as new values rather than rejected, so newer server
                // values still parse.
                serverTool = new ToolSearchVersion(JsonFields.INSTANCE.of(string));
            }
            if (serverTool != null) {
                return serverTool;
            }
        }
        return new ToolSearchVersion(input);
    }
}
