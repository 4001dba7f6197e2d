// The JSON string escapes: hex digits, and for each ASCII char 0 (as is), -1 (\\u00XX) or the
// char that follows the backslash.
package unnamed;

public final class EscapeTables {
    public static final int[] ESCAPE_CODES = new int[128];

    static {
        for (int c = 0; c < 32; c++) {
            ESCAPE_CODES[c] = -1;
        }
        ESCAPE_CODES['"'] = '"';
        ESCAPE_CODES['\\'] = '\\';
        ESCAPE_CODES['\b'] = 'b';
        ESCAPE_CODES['\t'] = 't';
        ESCAPE_CODES['\f'] = 'f';
        ESCAPE_CODES['\n'] = 'n';
        ESCAPE_CODES['\r'] = 'r';
    }

    private EscapeTables() {
    }

    public static char[] hexChars(boolean upperCase) {
        return (upperCase ? "0123456789ABCDEF" : "0123456789abcdef").toCharArray();
    }

    public static byte[] hexBytes(boolean upperCase) {
        char[] chars = hexChars(upperCase);
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }
}
