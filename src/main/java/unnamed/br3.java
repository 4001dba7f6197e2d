package unnamed;

/**
 * The pair under its other name; see ActionEntry.
 */
public final class br3 extends ActionEntry {
    public br3(Object first, Object second) {
        super(first, second);
        this.l = first;
        this.m = second;
    }

    /** The first and second values under their short names. */
    public final Object l;
    public final Object m;
}
