// Stands in for the JSON mapper's deserialization context as the subtype-deducing reader uses it.
package unnamed;

import java.util.EnumSet;

public class DeserializationContext {
    public final Settings config = new Settings();

    public static class Settings {
        public final EnumSet<DeserializationFeature> enabled = EnumSet.noneOf(DeserializationFeature.class);

        public boolean isEnabled(DeserializationFeature feature) {
            return enabled.contains(feature);
        }
    }

    /** A buffer for the tokens read before the subtype is known. */
    public ParserState prepareState(TokenSource parser) {
        return new ParserState(parser);
    }
}
