// Stands in for the JSON mapper's token buffer: the properties read so far, replayed before the rest.
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.util.JsonParserSequence;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ParserState {
    public final TokenBuffer buffer;

    public ParserState(TokenSource parser) {
        this.buffer = new TokenBuffer(parser.parser, null);
        try {
            buffer.writeStartObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies the current property (name and value) into the buffer. */
    public void bufferCurrent(TokenSource parser) {
        try {
            buffer.copyCurrentStructure(parser.parser);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A parser over the buffered object start and properties, then the rest of parser's input. */
    public TokenSource replay(TokenSource parser) {
        try {
            com.fasterxml.jackson.core.JsonParser buffered = buffer.asParser(parser.parser.getCodec());
            buffered.nextToken();
            JsonParserSequence sequence = JsonParserSequence.createFlattened(false, buffered, parser.parser);
            if (sequence.currentToken() == null) {
                sequence.nextToken();
            }
            return new TokenSource(sequence);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
