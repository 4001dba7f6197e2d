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

    /** Moves to the next token and gives it. */
    public TokenKind nextToken() {
        try {
            return TokenKind.of(parser.nextToken());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getCurrentName() {
        try {
            return parser.currentName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    // The same steps under the names the month-day reader calls them by.

    /** Whether the current token is t. */
    public boolean l0(wf2 t) {
        return parser.currentToken() != null && parser.currentToken().name().equals(t.name());
    }

    public String c0() {
        return text();
    }

    /** Whether the current token starts an object. */
    public boolean r0() {
        return currentToken() == TokenKind.START_OBJECT;
    }

    /** Whether the current token starts an array. */
    public boolean q0() {
        return currentToken() == TokenKind.START_ARRAY;
    }

    public wf2 w0() {
        TokenKind next = nextToken();
        return next == null ? null : wf2.valueOf(next.name());
    }

    public int S() {
        return intValue();
    }

    /** The next token's int value, or -1 when the next token is not an int. */
    public int u0() {
        return w0() == wf2.VALUE_NUMBER_INT ? intValue() : -1;
    }

    public Object Q() {
        return embeddedObject();
    }

    // The parser's own steps under their own names, as the zoned reader calls them.

    public int currentTokenId() {
        return parser.currentTokenId();
    }

    public Object getEmbeddedObject() {
        return embeddedObject();
    }

    public java.math.BigDecimal getDecimalValue() {
        try {
            return parser.getDecimalValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long getLongValue() {
        try {
            return parser.getLongValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getText() {
        return text();
    }

    /** Whether the parser feature of this mask (a ReadFeature's) is on. */
    public boolean isEnabled(int mask) {
        for (ReadFeature feature : ReadFeature.values()) {
            if (feature.mask == mask) {
                try {
                    return parser.isEnabled(JsonParser.Feature.valueOf(feature.name()));
                } catch (IllegalArgumentException e) {
                    return false;
                }
            }
        }
        return false;
    }
}
