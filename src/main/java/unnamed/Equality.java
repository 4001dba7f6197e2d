package unnamed;

/** Null-tolerant equality of the data classes. */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
