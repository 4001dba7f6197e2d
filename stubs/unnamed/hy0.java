package unnamed;

/**
 * Part of the UI toolkit stand-in: static helpers the compiled code reaches under this short name.
 * Other parts add their own static members here.
 */
public class hy0 {
    protected hy0() {}

    /** The flow without repeats of the same value in a row. */
    public static kotlinx.coroutines.flow.Flow u(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /**
     * A composable that takes a callback: with no layout or gesture engine there is nothing to emit,
     * so it only keeps the composer's group structure.
     */
    public static void e(CancellableCallback content, Composer composer, int changed) {
        composer.startReplaceGroup(0x68793065);
        composer.end(false);
    }

    /** The value of a composition local in a node's local map. */
    public static Object c0(Object localMap, Object key) {
        return ((LocalValueMap) localMap).get(key);
    }

    /** The value of the decimal digits of [s] from [start] to [end] (at most eight), or -1 when one is not a digit. */
    public static int v0(CharSequence s, int start, int end) {
        int value = 0;
        for (int i = start; i < end; i++) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return -1;
            }
            value = value * 10 + digit;
        }
        return value;
    }

    /** The value of the eight decimal digits of [s] from [start], or -1 when one is not a digit. */
    public static int q0(CharSequence s, int start) {
        return v0(s, start, start + 8);
    }
}
