// Stands in for the UI toolkit's scroll state of a lazy list under its obfuscated name (first
// visible item, scroll offset, layout info); only the members its callers call are added. No layout
// engine: the list's items all have the size its layout info gives, and scrolling moves over them.
package unnamed;

public class ht2 implements x7 {
    /** The state's current value. */
    public volatile Object value = 0;

    /** The list's layout: how many items it has (q), how many show at once, one item's size in pixels.
     *  (A) h(delta, ...) is it scrolled by [delta] (toward the start when positive) without a new measure,
     *  or null when the list can't scroll that far. */
    public final class LayoutInfo extends xs2 {
        public int q;
        public int visibleCount = 1;
        public int itemSize = 1;

        @Override
        public xs2 h(int delta, boolean updateAnimations) {
            return scrollBy(-delta) == -delta ? this : null;
        }
    }

    public final LayoutInfo layoutInfo = new LayoutInfo();
    private int firstIndex;
    private int firstOffset;

    /** (A) The scroll pieces SwitchLambda case 5 (the list's scroll delta) works on: [p] the prefetch scope,
     *  [j] whether prefetching runs, [g] the scroll not yet turned into whole pixels, [c_2] whether a scroll
     *  happened, [e] the measured layout, [a] whether it is a lookahead, [b] the lookahead layout, [k] the
     *  layout node to measure again, [u] a state bumped at each scroll, [prefetch] told of each scroll. */
    public vg6 p;
    public boolean j = true;
    public float g;
    public boolean c_2;
    public final androidx.compose.runtime.MutableState<Object> e = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(layoutInfo, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
    public boolean a;
    public xs2 b;
    public kp2 k;
    public final androidx.compose.runtime.MutableState<Object> u = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
    public rs2 prefetch;

    private long position() {
        return (long) firstIndex * Math.max(layoutInfo.itemSize, 1) + firstOffset;
    }

    /** (A) Whether it can scroll toward the end. */
    public boolean c() {
        return position() < (long) Math.max(layoutInfo.q - 1, 0) * Math.max(layoutInfo.itemSize, 1);
    }

    /** (A) Whether it can scroll toward the start. */
    public boolean a() {
        return position() > 0;
    }

    /** (A) The prefetching told of each scroll, if any. */
    public rs2 k() {
        return prefetch;
    }

    /** (A) Takes a measured [layout] (a lookahead one as [b]). */
    public void g(xs2 layout, boolean lookahead, boolean visibleItemsStayed) {
        if (lookahead) {
            b = layout;
        } else {
            e.setValue(layout);
        }
    }

    /** The first visible item. */
    public int h() {
        return firstIndex;
    }

    /** How far the first visible item is scrolled out of view, in pixels. */
    public int i() {
        return firstOffset;
    }

    /** The list's layout. */
    public LayoutInfo j() {
        return layoutInfo;
    }

    /** Shows item [index] first, scrolled by [offset] pixels (within the list). */
    public void l(int index, int offset) {
        int last = Math.max(layoutInfo.q - 1, 0);
        int size = Math.max(layoutInfo.itemSize, 1);
        long position = Math.max(0L, Math.min((long) Math.min(Math.max(index, 0), last) * size + offset, (long) last * size));
        firstIndex = (int) (position / size);
        firstOffset = (int) (position % size);
    }

    /** Scrolls by [delta] pixels as far as the list allows: the part scrolled. */
    public float scrollBy(float delta) {
        int size = Math.max(layoutInfo.itemSize, 1);
        long before = (long) firstIndex * size + firstOffset;
        long end = (long) Math.max(layoutInfo.q - 1, 0) * size;
        long after = Math.max(0L, Math.min(before + Math.round(delta), end));
        firstIndex = (int) (after / size);
        firstOffset = (int) (after % size);
        return after == before + Math.round(delta) ? delta : (float) (after - before);
    }

    /** A suspend function of the scroll state whose body no first-commit file holds, re-entered by RetryingContinuation
     *  after a resume (see SuspendHelpers): the value the frame was resumed with. */
    public Object d(Object first, Object second, RetryingContinuation frame) {
        frame.label &= Integer.MAX_VALUE;
        return SuspendHelpers.resumed(frame.result);
    }
}
