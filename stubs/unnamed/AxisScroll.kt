// Stands in for the UI toolkit's scroll state of a scrolling layout (position, viewport and content length, range)
// and the pieces ScrollingLayoutNode measures and places with: the placement block that offsets its child by the
// scroll position, the semantics bounds of the axis (Orientation is Axis). No layout engine calls them here.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** An int held in snapshot state (set, get). */
class IntCell(initial: Int = 0) {
    private val state = mutableIntStateOf(initial)

    fun set(value: Int) {
        state.intValue = value
    }

    fun get(): Int = state.intValue
}

/** A scrolling layout's state: the scroll position, viewport and content length, and how far it can scroll. */
class AxisState(initial: Int = 0) {
    @JvmField val position = IntCell(initial)
    @JvmField val minOffset = IntCell()
    @JvmField val maxOffset = IntCell()
    @JvmField val active: MutableState<Boolean> = mutableStateOf(false)
    private val range = IntCell(Int.MAX_VALUE)

    /** The furthest the position may go; a position past it is pulled back. */
    fun setAxisRange(value: Int) {
        range.set(value)
        if (position.get() > value) position.set(value)
    }

    fun getAxisRange(): Int = range.get()
}

/** Places a scrolling layout's child (kind 1) moved back along the axis by the scroll position, clamped to [offset]. */
class OffsetLambda(@JvmField val kind: Byte) : Invokable {
    @JvmField var owner: ScrollingLayoutNode? = null
    @JvmField var offset = 0
    @JvmField var placeable: Placeable? = null

    override fun invoke(scope: Any?): Any? {
        val node = owner!!
        val scroll = node.axisState.position.get().coerceIn(0, maxOf(offset, 0))
        if (node.vertical) (scope as Holder).place(placeable!!, 0, -scroll, 0f) else (scope as Holder).place(placeable!!, -scroll, 0, 0f)
        return Unit
    }
}

/** A scrolling layout's scroll position (kind 0) or its range (kind 1), as its axis semantics read them. */
class ScrollAxisBound(@JvmField val kind: Byte) : Computable {
    @JvmField var owner: ScrollingLayoutNode? = null

    override fun invoke(): Any? {
        val state = owner!!.axisState
        return if (kind.toInt() == 0) state.position.get().toFloat() else state.getAxisRange().toFloat()
    }
}

/** A semantics property key under the name a scrolling node gives it. */
class SessionKey(name: String) : bs4(name)
