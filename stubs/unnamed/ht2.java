// Stands in for the UI toolkit's scroll state of a lazy list under its obfuscated name (first
// visible item, scroll offset, layout info); only the members its callers call are added. No layout
// engine: the list's items all have the size its layout info gives, and scrolling moves over them.
package unnamed;

public class ht2 implements x7 {
    /** The state's current value. */
    public volatile Object value = 0;

    /** The list's layout: how many items it has (q), how many show at once, one item's size in pixels. */
    public static final class LayoutInfo {
        public int q;
        public int visibleCount = 1;
        public int itemSize = 1;
    }

    public final LayoutInfo layoutInfo = new LayoutInfo();
    private int firstIndex;
    private int firstOffset;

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
