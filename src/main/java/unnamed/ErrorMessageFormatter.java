package unnamed;

/** Puts an error message together from its parts. */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    public static String join(String message, String context, String details) {
        return message + context + details;
    }
}
