// Stands in for the JSON library's text buffer: filled char segments plus the current one.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CharArrayExpander {
    private final List<char[]> filled = new ArrayList<>();
    public char[] segment;
    public int segmentSize;
    public int inputStart;

    /** recycler: buffers to reuse; none here. */
    public CharArrayExpander(Object recycler) {
    }

    /** Keeps segment[0, segmentSize) and returns a new empty segment. */
    public char[] nextSegment() throws IOException {
        filled.add(java.util.Arrays.copyOf(segment, segmentSize));
        segment = new char[Math.min(Math.max(segment.length, 1000), 1 << 18)];
        segmentSize = 0;
        return segment;
    }

    public char[] toCharArray() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (char[] part : filled) {
            sb.append(part);
        }
        sb.append(segment, 0, segmentSize);
        char[] result = new char[sb.length()];
        sb.getChars(0, sb.length(), result, 0);
        return result;
    }
}
