/*
 * Builds, once at class load, a table that translates Variance positions into the case numbers 1
 * to 3 used by switch statements. Each entry is set in its own try, so a NoSuchFieldError leaves
 * that slot at 0.
 */
package unnamed;

// Maps Variance constants to switch case numbers.
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        // Sized to the current number of Variance constants; any position past the third stays 0.
        int[] switchMap = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = switchMap;
    }
}
