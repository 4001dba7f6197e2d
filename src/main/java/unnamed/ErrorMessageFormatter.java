package unnamed;

/** Puts an error message together from its parts. */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    public static String join(String message, String context, String details) {
        return message + context + details;
    }

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String message, int value) {
        return message + value;
    }
}
