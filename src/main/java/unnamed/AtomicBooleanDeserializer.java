/*
 * Reads an AtomicBoolean from a token stream. Literal true and false tokens are handled directly;
 * any other token goes to the inherited boolean parsing, and its null result becomes a null value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanDeserializer extends ScalarDeserializer {
    public AtomicBooleanDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object getEmptyValue(DeserContext deserializationContext) {
        // Each call returns a new AtomicBoolean(false), so callers never share one mutable
        // instance.
        return new AtomicBoolean(false);
    }

    @Override
    public final Object deserialize(TokenSource jsonParser, DeserContext deserializationContext) {
        TokenKind currentToken = jsonParser.currentToken();
        TokenKind jsonToken = TokenKind.VALUE_TRUE;
        if (currentToken == jsonToken) {
            return new AtomicBoolean(true);
        }
        if (currentToken == TokenKind.VALUE_FALSE) {
            return new AtomicBoolean(false);
        }
        // Handles every token other than the two literals; a null result means the parser produced
        // no value, and it is passed through as null rather than wrapped.
        Boolean bool = parseBoolean(jsonParser, deserializationContext, AtomicBoolean.class);
        if (bool == null) {
            return null;
        }
        return new AtomicBoolean(bool);
    }

    @Override
    public final int logicalType() {
        return 8;
    }
}
