/*
 * A time-indexed sequence of values; hasReached is true once the time is at or past the end
 * position.
 */
package unnamed;

public interface Timeline {
    default boolean hasReached(long time) {
        return time >= this.getEndPosition();
    }

    boolean isEmpty();

    Object getValueAt(long time);

    long getEndPosition();

    TimelineCursor getCursor();

    Object getCurrent();

    Segment getSegment(long time);
}
