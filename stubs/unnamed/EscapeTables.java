// The JSON string escapes: hex digits, and for each ASCII char 0 (as is), -1 (\\u00XX) or the
// char that follows the backslash.
package unnamed;

public final class EscapeTables {
    public static final int[] ESCAPE_CODES = new int[128];
    /** Per input byte of Latin-1 text: non-zero for chars a string reader stops at (controls, quote, backslash). */
    public static final int[] ASCII = new int[256];
    /** As ASCII, and for UTF-8 lead bytes the length of the sequence (2-4), -1 for bytes that can't start one. */
    public static final int[] UTF8 = new int[256];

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
        for (int c = 0; c < 32; c++) {
            ASCII[c] = -1;
            UTF8[c] = -1;
        }
        ASCII['"'] = UTF8['"'] = 1;
        ASCII['\\'] = UTF8['\\'] = 1;
        for (int c = 128; c < 256; c++) {
            UTF8[c] = (c & 0xE0) == 0xC0 ? 2 : (c & 0xF0) == 0xE0 ? 3 : (c & 0xF8) == 0xF0 ? 4 : -1;
        }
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
