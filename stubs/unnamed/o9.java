package unnamed;

/**
 * Part of the UI toolkit stand-in: static node and modifier helpers under this short name.
 * Other parts add their own static members here.
 */
public class o9 {
    protected o9() {}

    /** The hexadecimal digits, lower case. */
    public static final char[] a = "0123456789abcdef".toCharArray();

    /** A dialog: the stand-in shows none. */
    public static void b(zp1 onDismiss, i51 properties, hk0 content, yr1 composer, int changed) {}

    /** Modifier.drawBehind(block): nothing is drawn here, so the modifier as it is. */
    public static n83 l(n83 modifier, Object block) {
        return modifier;
    }

    /** Adds second to first's suppressed exceptions. */
    public static void g(Throwable first, Throwable second) {
        if (first != second) first.addSuppressed(second);
    }

    /** Collects flow, running block (a suspend lambda of the value) for its latest value. */
    public static Object k(Object flow, Object block, kotlin.coroutines.Continuation continuation) {
        return uy0.C(flow, block, continuation);
    }

    /** Asks for a node's layer to be drawn again: nothing is drawn here. */
    public static void y(m83 node) {}

    /** ModifierUtils.materialize under its short name. */
    public static UiModifier G(Composer composer, Modifier2 modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }

    /** (S) kotlin's mapOf(pairs): each pair's first to its second, in order. */
    public static java.util.Map<Object, Object> D(br3[] pairs) {
        java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();
        for (br3 pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
