// Stands in for the SDK's inclusion mode of a tool's response (full, excluded), as StringModeParser reads it.
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ResponseInclusionFlag extends SdkKind {
    public static final StringModeParser Companion = new StringModeParser();
    public static final ResponseInclusionFlag FULL = new ResponseInclusionFlag(JsonFields.FACTORY.of("full"));
    public static final ResponseInclusionFlag EXCLUDED = new ResponseInclusionFlag(JsonFields.FACTORY.of("excluded"));
    /** The two constants in that order, as the validators name them. */
    public static final ResponseInclusionFlag FIRST = FULL;
    public static final ResponseInclusionFlag SECOND = EXCLUDED;

    public ResponseInclusionFlag(JsonField value) {
        super(value);
    }

    @JsonCreator
    public static ResponseInclusionFlag of(JsonField<String> value) {
        return Companion.parseMode(value);
    }
}
