// A segment of a Timeline (an unidentified library type of the first commit), or a text selection: its start and end
// (Endpoint) and whether the handles are crossed, as TaggedFunction restores it.
package unnamed;

public class Segment {
    public final Endpoint start;
    public final Endpoint end;
    public final boolean crossed;

    public Segment() {
        this(null, null, false);
    }

    public Segment(Endpoint start, Endpoint end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }
}
