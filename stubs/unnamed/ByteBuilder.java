// Stands in for the JSON library's growable byte array: filled segments plus the current one.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ByteBuilder {
    private final List<byte[]> filled = new ArrayList<>();
    public byte[] segment;
    public int segmentLength;

    /** A builder whose current segment is buffer, holding length bytes so far. */
    public static ByteBuilder fromBuffer(int length, byte[] buffer) {
        ByteBuilder builder = new ByteBuilder();
        builder.segment = buffer;
        builder.segmentLength = length;
        return builder;
    }

    /** Keeps the current (full) segment and starts a new, larger one. */
    public void nextSegment() {
        filled.add(segment);
        segment = new byte[Math.min(Math.max(segment.length, 1000), 1 << 18)];
        segmentLength = 0;
    }

    /** Appends one byte (an int's low 8 bits), starting a new segment when the current one is full. */
    public void append(int b) {
        if (segmentLength >= segment.length) {
            nextSegment();
        }
        segment[segmentLength++] = (byte) b;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : filled) {
            out.write(part, 0, part.length);
        }
        out.write(segment, 0, segmentLength);
        return out.toByteArray();
    }
}
