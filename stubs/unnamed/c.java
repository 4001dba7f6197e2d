// Stands in for the Kotlin standard library's check failure (error(message)) under the obfuscated
// name its callers give it: r throws IllegalStateException with the caller's message, as Check does.
package unnamed;

public class c {
    /** A broken argument rule (require). */
    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r(String message) {
        Check.illegalState(message);
    }
}
