// Stands in for the Kotlin standard library's check failure (error(message)) under the obfuscated
// name its callers give it: r throws IllegalStateException with the caller's message, as Check does.
package unnamed;

public class c {
    /** A broken argument rule (require). */
    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An index out of bounds. */
    public static void h(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A `when` branch that can't be reached. */
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void r(String message) {
        Check.illegalState(message);
    }
}
