package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class StringModeParser {
    @JsonCreator
    public final ResponseInclusionFlag parseMode(JsonField<String> jsonField) {
        String str = (String) HashCombiner.orDefault(jsonField, null);
        if (str != null) {
            StringModeParser companion = ResponseInclusionFlag.Companion;
            // "full" and "excluded" map to shared constants. Any other string gets an instance
            // built from the registry lookup.
            ResponseInclusionFlag response = str.equals("full") ? ResponseInclusionFlag.FULL : str.equals("excluded") ? ResponseInclusionFlag.EXCLUDED : new ResponseInclusionFlag(ModeRegistry.INSTANCE.lookup(str));
            if (response != null) {
                return response;
            }
        }
        // A null or missing string wraps the raw field instead.
        return new ResponseInclusionFlag(jsonField);
    }
}
