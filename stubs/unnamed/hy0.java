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
}
