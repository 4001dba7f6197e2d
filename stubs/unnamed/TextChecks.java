// Checks of number text.
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    /** True for an optional minus sign followed by one or more digits. */
    public static boolean isIntNumber(String text) {
        int start = text.startsWith("-") ? 1 : 0;
        if (text.length() <= start) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
