package unnamed;

/** Small string-building steps. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the text and the closing character, and returns the whole. */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
