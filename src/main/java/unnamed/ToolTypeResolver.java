/*
 * Turns a JSON string field into a ToolType. Known names map to shared constants, other names go
 * through a registry lookup, and when there is no name the raw field is wrapped instead.
 */
package unnamed;

public final class ToolTypeResolver {
    @Factory
    public final ToolType resolve(JsonField<String> field) {
        String name = (String) AttributeTypes.orDefault(field, null);
        // A null name skips the switch and falls through to wrapping the raw field.
        if (name != null) {
            ToolTypeResolver resolver = ToolType.DEFAULT;
            ToolType newToolType;
            switch (name) {
                case "direct":
                    newToolType = ToolType.DIRECT;
                    break;
                case "code_execution_20250825":
                    newToolType = ToolType.CODE_EXECUTION_20250825;
                    break;
                case "code_execution_20260120":
                    newToolType = ToolType.CODE_EXECUTION_20260120;
                    break;
                case "code_execution_20260521":
                    newToolType = ToolType.CODE_EXECUTION_20260521;
                    break;
                default:
                    // Any unlisted name is looked up in the registry and wrapped in a new
                    // ToolType.
                    newToolType = new ToolType(ToolNames.REGISTRY.lookup(name));
                    break;
            }
            if (newToolType != null) return newToolType;
        }
        return new ToolType(field);
    }
}
