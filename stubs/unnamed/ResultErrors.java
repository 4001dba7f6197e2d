// Stands in for play services' result-callback checks (not served).
package unnamed;

public final class ResultErrors {
    private ResultErrors() {
    }

    /** A result callback arrived with no pending result to deliver. */
    public static void unexpected() {
        throw new IllegalStateException("A result callback arrived with no pending result");
    }
}
