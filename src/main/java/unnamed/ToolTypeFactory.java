/*
 * Turns a JSON field into a CallerToolType, reusing a shared constant for each of four known
 * strings.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolTypeFactory {
    public ToolTypeFactory() {
    }

    @JsonCreator
    public final CallerToolType parse(JsonField<String> jc) {
        String str;
        // When the field yields no string, control skips to the end and the original field is
        // wrapped as is.
        str = (String)AttributeTypes.getOrDefault(jc, null);
        if (str != null) {
            CallerToolType of;
            switch (str) {
                case "direct":
                    of = CallerToolType.DIRECT;
                    break;
                case "code_execution_20250825":
                    of = CallerToolType.CODE_EXECUTION_20250825;
                    break;
                case "code_execution_20260120":
                    of = CallerToolType.CODE_EXECUTION_20260120;
                    break;
                case "code_execution_20260521":
                    of = CallerToolType.CODE_EXECUTION_20260521;
                    break;
                default:
                    // An unrecognised string, e.g. "custom", gets a fresh instance built from the
                    // string itself rather than from jc.
                    of = new CallerToolType(JsonFields.FACTORY.of(str));
                    break;
            }
            if (of != null) {
                return of;
            }
        }
        return new CallerToolType(jc);
    }
}
