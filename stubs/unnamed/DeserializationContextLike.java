// Stands in for the JSON mapper's deserialization context as the month-day reader uses it.
package unnamed;

import java.util.EnumSet;

public class DeserializationContextLike extends DecodingContext {
    public final EnumSet<m31> features = EnumSet.noneOf(m31.class);

    public boolean d1(m31 feature) {
        return features.contains(feature);
    }

    /** Reports a token that a value of type can't start with; always throws. */
    public Object V0(TokenSource parser, Class<?> type) {
        throw new IllegalArgumentException("Cannot deserialize value of type `" + type.getName() + "` from "
                + parser.currentToken() + " token");
    }

    /** The failure for a token other than the expected one. */
    public static IllegalArgumentException w1(TokenSource parser, wf2 expected, String message) {
        return new IllegalArgumentException("Unexpected token (" + parser.currentToken() + "), expected "
                + expected + ": " + message);
    }
}
