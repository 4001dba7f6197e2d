// Stands in for the UI toolkit's lazy list state: the first visible item and its offset, scrolls that set
// them, and the last layout's visible items (no lazy layout here, so none is measured or shown).
package unnamed

import kotlin.coroutines.Continuation

class ListScrollState {
    @JvmField
    var firstVisibleItemIndex = 0
    @JvmField
    var firstVisibleItemScrollOffset = 0
    private var layout = LayoutInfo(emptyList(), 0, 0)

    class LayoutInfo(
        @JvmField val visibleItems: List<ItemInfo>, @JvmField val viewportStartOffset: Int, @JvmField val viewportEndOffset: Int,
        @JvmField val orientation: Axis = Axis.Vertical, private val size: Long = 0L,
        @JvmField val leadingPadding: Int = 0, @JvmField val trailingPadding: Int = 0,
    ) {
        /** The viewport's size: width in the high 32 bits, height in the low 32. */
        fun viewportSize(): Long = size
    }

    class ItemInfo(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val size: Int)

    fun layoutInfo(): LayoutInfo = layout

    fun firstIndex(): Int = firstVisibleItemIndex

    fun firstOffset(): Int = firstVisibleItemScrollOffset

    /** Whether the last visible item ends past the viewport, so the list can still scroll forward. */
    fun canScrollForward(): Boolean = layout.visibleItems.lastOrNull()?.let { it.offset + it.size > layout.viewportEndOffset } ?: false

    /** Puts item [index] first, [offset] pixels scrolled into it. */
    suspend fun scrollToItem(index: Int, offset: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = offset
    }

    /** [scrollToItem] with an explicit continuation. */
    fun collectIndex(index: Int, offset: Int, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { scrollToItem(index, offset) }

    /** Runs [block] as the list's scroll, with this state as its scope. */
    suspend fun scroll(mode: InputMode, block: suspend (Any?) -> Any?) {
        block(this)
    }

    /** [scroll] with an explicit continuation. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(mode: InputMode, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { scroll(mode, block as suspend (Any?) -> Any?) }
}

/** A scroll that puts an item first. */
class ScrollToItemAction(
    private val state: ListScrollState,
    private val index: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = state.scrollToItem(index, offset)
}

/** A list's controller, holding its list state. */
class StatefulTarget(@JvmField val controller: Holder) {
    class Holder(@JvmField val listState: ListScrollState)
}

/** Something that shows a lazy list: the holder of its list state. */
class ListPositionHost(@JvmField val holder: StatefulTarget.Holder)

/** A scroll axis. */
enum class Axis { Vertical, Horizontal }

/** An action to run on a one-step move. */
class InvocationTarget(@JvmField val action: CancellableCallback?)
