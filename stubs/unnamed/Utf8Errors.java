// The message for a char that can't be written as UTF-8.
package unnamed;

public final class Utf8Errors {
    private Utf8Errors() {
    }

    public static String invalidCodePointMessage(int c) {
        String hex = Integer.toHexString(c);
        if (c > 0x10FFFF) {
            return "Illegal character point (0x" + hex + ") to output; max is 0x10FFFF as per RFC 4627";
        }
        if (c >= 0xD800 && c <= 0xDBFF) {
            return "Unmatched first part of surrogate pair (0x" + hex + ")";
        }
        if (c >= 0xDC00 && c <= 0xDFFF) {
            return "Unmatched second part of surrogate pair (0x" + hex + ")";
        }
        return "Illegal character point (0x" + hex + ") to output";
    }
}
