/*
 * Generates random tokens as URL-safe Base64 strings from a shared SecureRandom.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokenUtil {
    public static final SecureRandom random = new SecureRandom();

    public static String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // 16 bytes are 128 bits. Without padding or line breaks they encode to 22 characters, with
        // - and _ in place of + and /.
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
