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

    /** The SDK client's interceptors are not supported by this client. */
    public static void failInterceptors() {
        throw new UnsupportedOperationException("Interceptors are not supported");
    }

    /** A stream handler that is neither a proxy configuration nor an API key. */
    public static void failStreamHandler() {
        throw new IllegalStateException("Unsupported credential handler");
    }
}
