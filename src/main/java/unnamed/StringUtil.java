package unnamed;

/** String helpers of the schema's open delegate. */
public final class StringUtil {
    private StringUtil() {}

    /** Replaces every occurrence of {@code target}. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
