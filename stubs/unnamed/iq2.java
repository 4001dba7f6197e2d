// An obfuscated helper class of the first commit that IndexKey extends; the statics other files
// call on it are added by those files' helpers.
package unnamed;

public class iq2 {
    /** Two floats packed in a long (x high, y low). */
    public static long j(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** A delegated property's value: the lazy value behind it (the property handle is not read). */
    public static Object q(Object lazyValue, Object property) {
        return ((kotlin.Lazy) lazyValue).getValue();
    }

    /** (A) A saved state lacks [key]: fails. */
    public static void v(String key) {
        throw new IllegalArgumentException("The saved state has no value of the expected type under '" + key + "'");
    }
}
