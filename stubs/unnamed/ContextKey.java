// A coroutine context key (kotlin's CoroutineContext.Key), by kind, under the name the first commit's
// files give it; it also holds the UI toolkit's layout-node property setters that emitted nodes take.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextKey implements ContextKeyType {
    public final byte kind;

    public ContextKey(byte kind) {
        this.kind = kind;
    }

    public static final ContextKey DEFAULT = new ContextKey((byte) 0);
    /** The key a type scope looks its fallback type up under (kotlin-reflect stand-in). */
    public static final ContextKey FALLBACK = new ContextKey((byte) 1);
    /** No annotations on a declaration (kotlin-reflect stand-in). */
    public static final ContextKey EMPTY = new ContextKey((byte) 2);

    // The toolkit's layout-node property setters (UI toolkit stand-in).
    public static final Object setMeasurePolicy = UiLayoutNode.SET_MEASURE_POLICY;
    public static final Object setLocalMap = UiLayoutNode.SET_LOCAL_MAP;
    public static final Object setCompositeKeyHash = UiLayoutNode.SET_COMPOSITE_KEY_HASH;
    public static final Object setModifier = UiLayoutNode.SET_MODIFIER;
    /** Children aligned to the start. */
    public static final Object startAlignment = "Start";
    /** The toolkit's alignments. */
    public static final HorizontalAnchor start = new HorizontalAnchor(-1f), end = new HorizontalAnchor(1f);
    public static final VerticalAnchor top = new VerticalAnchor(-1f), bottom = new VerticalAnchor(1f), centerVertically = new VerticalAnchor(0f);
    /** A box's content alignments. */
    public static final Object center = "Center", topStart = "TopStart";
    /** The node property setters under other compiled names. */
    public static final Object setLocals = UiLayoutNode.SET_LOCAL_MAP, setKeyHash = UiLayoutNode.SET_COMPOSITE_KEY_HASH;
    public static final Object measurePolicySetter = UiLayoutNode.SET_MEASURE_POLICY, localMapSetter = UiLayoutNode.SET_LOCAL_MAP,
            keyHashSetter = UiLayoutNode.SET_COMPOSITE_KEY_HASH, modifierSetter = UiLayoutNode.SET_MODIFIER;
}
