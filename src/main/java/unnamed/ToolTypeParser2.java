/*
 * Jackson creator that maps a JSON field to a ServerToolType. Four known names become shared
 * constants, other strings become new instances, and a missing string wraps the raw field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolTypeParser2 {

    @JsonCreator
    public final ServerToolType parseToolType(JsonField<String> input) {
        String string = (String) AttributeTypes.valueOrDefault(input, null);
        if (string != null) {
            ToolTypeParser2 factory = ServerToolType.FACTORY;
            ServerToolType serverTool = switch (string) {
                case "direct" -> ServerToolType.DIRECT;
                case "code_execution_20250825" -> ServerToolType.CODE_EXECUTION_20250825;
                case "code_execution_20260120" -> ServerToolType.CODE_EXECUTION_20260120;
                case "code_execution_20260521" -> ServerToolType.CODE_EXECUTION_20260521;
                // Unrecognized names become new values instead of errors.
                default -> new ServerToolType(JsonFields.INSTANCE.of(string));
            };
            if (serverTool != null) {
                return serverTool;
            }
        }
        // Reached when the field holds no string, for example when it is absent.
        return new ServerToolType(input);
    }
}
