/*
 * Wraps a JSON string value naming a tool-search version, with two predefined constants. Equality,
 * hashing and toString all use the wrapped value, and Jackson creates instances through fromValue,
 * which hands parsing to FACTORY.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolSearchVersion {

    public final static ToolSearchVersion BM25_20251119;
    public final static ToolSearchVersion BM25;
    public final static SearchToolParser FACTORY;

    public final JsonField value;
    public boolean flagged;

    public ToolSearchVersion(JsonField jsonField) {
        this.value = jsonField;
    }

    @JsonCreator
    public static final ToolSearchVersion fromValue(JsonField<String> searchTool) {
        return FACTORY.parseSearchTool(searchTool);
    }

    @ValueAccessor
    public final JsonField<String> getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ToolSearchVersion with an equal wrapped value counts as equal, not only the same
        // constant.
        if (other instanceof ToolSearchVersion otherVersion) {
            if (Objects2.areEqual(this.value, otherVersion.getValue())) {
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
        // The parser is set up before the two constants.
        FACTORY = new SearchToolParser();
        BM25_20251119 = new ToolSearchVersion(JsonFieldFactory.INSTANCE.of("tool_search_tool_bm25_20251119"));
        BM25 = new ToolSearchVersion(JsonFieldFactory.INSTANCE.of("tool_search_tool_bm25"));
    }
}
