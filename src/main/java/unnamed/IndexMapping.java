package unnamed;

/**
 * Two-way index mapping; inverse takes a scroll index and gives a logical one.
 */
public interface IndexMapping {
    int forward(int logicalIndex);

    int inverse(int scrollIndex);

    /** Maps a logical offset forward, under the name a text field's selection action calls it. */
    default int transform(int offset) {
        return forward(offset);
    }
}
