// Stands in for the deserialization context (the JSON mapper's, and the reflection runtime's
// metadata reader's) where a reader takes it; each caller adds the members it reads.
package unnamed;

import java.util.EnumSet;
import java.util.TimeZone;

public class DecodingContext {
    public final EnumSet<DeserializationOption> options = EnumSet.noneOf(DeserializationOption.class);
    public final Settings config = new Settings();
    /** The reflection metadata reader's: the components of its classes, type table and type decoder. */
    public Object components;
    public Object typeTable;
    public Object typeDecoder;

    public static class Settings {
        public TimeZone timeZone = TimeZone.getTimeZone("UTC");

        public TimeZone getTimeZone() {
            return timeZone;
        }
    }

    public boolean isEnabled(DeserializationOption option) {
        return options.contains(option);
    }

    /** Reports a token that a value of type can't start with; always throws. */
    public Object handleUnexpectedToken(TokenSource parser, Class<?> type) {
        throw new IllegalArgumentException("Cannot deserialize value of type `" + type.getName() + "` from "
                + parser.currentToken() + " token");
    }
}
