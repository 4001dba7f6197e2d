package unnamed;

/** Hash steps of the data classes. */
public final class HashCombiner {
    private HashCombiner() {}

    /** Folds an int into a running hash: (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
