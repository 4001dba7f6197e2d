// Stands in for the JSON parser as the date/time and scalar readers call it; hands on to the served parser.
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;

public class TokenSource {
    public final JsonParser parser;

    public TokenSource(JsonParser parser) {
        this.parser = parser;
    }

    public TokenKind currentToken() {
        return TokenKind.of(parser.currentToken());
    }

    public TokenKind token() {
        return currentToken();
    }

    public boolean isToken(TokenKind kind) {
        return currentToken() == kind;
    }

    public String text() {
        try {
            return parser.getText();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int intValue() {
        try {
            return parser.getIntValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object embeddedObject() {
        try {
            return parser.getEmbeddedObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
