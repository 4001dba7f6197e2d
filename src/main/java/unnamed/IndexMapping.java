package unnamed;

/**
 * Two-way index mapping; inverse takes a scroll index and gives a logical one.
 */
public interface IndexMapping {
    int forward(int logicalIndex);

    int inverse(int scrollIndex);
}
