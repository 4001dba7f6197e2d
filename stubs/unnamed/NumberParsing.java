// Number text to numbers, and whether it fits.
package unnamed;

import java.math.BigDecimal;

public final class NumberParsing {
    private NumberParsing() {
    }

    /** Whether integer text (negative when the flag says so) fits in a long. */
    public static boolean fitsInLong(String text, boolean negative) {
        String digits = negative ? text.substring(1) : text;
        String limit = negative ? "9223372036854775808" : "9223372036854775807";
        return digits.length() < limit.length()
                || digits.length() == limit.length() && digits.compareTo(limit) <= 0;
    }

    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }

    public static long parseLong(String text) {
        return Long.parseLong(text);
    }

    /** fast: whether a faster parser may be used; the result is the same. */
    public static BigDecimal parseBigDecimal(String text, boolean fast) {
        return new BigDecimal(text);
    }
}
