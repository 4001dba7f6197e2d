/*
 * Turns a JSON string field into an EffortLevel, mapping five known names to shared constants and
 * wrapping any other string.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class EffortLevelFactory {

    @JsonCreator
    public final EffortLevel parse (JsonField<String>  field) {
        // When no string comes out of the field, the raw field is wrapped as it is below.
        String s = (String) (AttributeTypes.valueOr(field, null));
        if (s != null) {
            EffortLevel value = fromString(s);
            if (value != null) return value;
        }

        return new EffortLevel(field);
    }

    /**
     * Matching is exact and case-sensitive, so "High" is not "high"; an unknown string such as
     * "ultra" becomes a new EffortLevel over a field made from it.
     */
    public static EffortLevel fromString(String s) {
        JsonFieldFactory factory = JsonFieldFactory.INSTANCE;
        switch (s) {
            case "low":
                return EffortLevel.LOW;
            case "medium":
                return EffortLevel.MEDIUM;
            case "high":
                return EffortLevel.HIGH;
            case "xhigh":
                return EffortLevel.XHIGH;
            case "max":
                return EffortLevel.MAX;
            default:
                return new EffortLevel(factory.of(s));
        }
    }
}
