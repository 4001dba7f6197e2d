package unnamed;

/** Failed argument checks. */
public final class Failures {
    private Failures() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        fail(message);
    }
}
