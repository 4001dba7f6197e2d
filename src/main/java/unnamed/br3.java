package unnamed;

/**
 * The pair under its other name; see ActionEntry.
 */
public final class br3 extends ActionEntry {
    public br3(Object first, Object second) {
        super(first, second);
    }
}
