package unnamed;

import android.net.ssl.EchConfigMismatchException;

public abstract class EchConfigMismatchUtils {
    /**
     * Unchecked cast; throws ClassCastException unless isEchConfigMismatch(o) is true.
     */
    public static EchConfigMismatchException castToEchConfigMismatch(Object o) {
        return (EchConfigMismatchException) o;
    }

    public static boolean isEchConfigMismatch(Object o) {
        return o instanceof EchConfigMismatchException;
    }
}
