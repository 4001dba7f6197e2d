// An obfuscated helper class of the first commit that IndexKey extends; the statics other files
// call on it are added by those files' helpers.
package unnamed;

public class iq2 {
    /** Two floats packed in a long (x high, y low). */
    public static long j(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
