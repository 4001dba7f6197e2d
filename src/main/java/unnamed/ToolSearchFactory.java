/*
 * Turns a JSON string field into a ToolSearchToolType: the two known names map to shared
 * constants, and any other string is wrapped.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolSearchFactory {

    @JsonCreator
    public final ToolSearchToolType parse (JsonField<String> field) {
        String s = AttributeTypes.valueOr(field, null);
        if (s != null) {
            ToolSearchToolType value;
            // Matching is exact and case-sensitive, and the suffixed and plain regex names map to
            // separate constants.
            if (s.equals("tool_search_tool_regex_20251119")) {
                value = ToolSearchToolType.TOOL_SEARCH_TOOL_REGEX_20251119;
            } else if (s.equals("tool_search_tool_regex")) {
                value = ToolSearchToolType.TOOL_SEARCH_TOOL_REGEX;
            } else {
                value = new ToolSearchToolType(JsonFieldFactory.INSTANCE.of(s));
            }
            if (value != null) return value;
        }

        // Reached when the field yields no string; the field is then wrapped as it is.
        return new ToolSearchToolType(field);
    }
}
