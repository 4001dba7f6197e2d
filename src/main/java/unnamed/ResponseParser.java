package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads a response body with its reader (see ApiErrorCodes.parseJson). */
public final class ResponseParser {
    public final byte kind;
    public hk3 reader;

    public ResponseParser(byte kind) {
        this.kind = kind;
    }

    /** The body read as the reader's type; a body that doesn't read so fails with InvalidDataException. */
    public final Object parse(InputStream body) {
        try {
            return reader.read(body);
        } catch (IOException e) {
            throw new InvalidDataException("Error reading response", e);
        }
    }
}
