package unnamed;

/** Hash steps of the data classes, as in {@link HashingUtils}. */
public final class HashMix {
    private HashMix() {}

    public static int mixLong(int hash, int factor, long value) {
        return HashingUtils.mixLong(hash, factor, value);
    }

    public static int mixString(String s, int hash, int factor) {
        return HashingUtils.mixString(s, hash, factor);
    }
}
