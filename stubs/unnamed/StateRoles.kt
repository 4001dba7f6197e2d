// Stands in for the UI toolkit's state and list-host roles under the names the lambdas use: a readable
// state (the served runtime's State), a scrollable node and a lazy list's items (no scrolling engine).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/** A state whose value is read. */
interface ReadableState : State<Any?>

/** A state whose value is read and written. */
interface MutableStateHolder : ReadableState, MutableState<Any?>

/** A lazy list's host: the items of its last layout. */
class ItemListHost(@JvmField val layout: Layout) {
    class Layout(@JvmField val items: List<Any?>)
}

/** A scrollable node: the logic that takes its scroll deltas, and the item it was last asked to show. */
open class ScrollableNode : m83() {
    @JvmField
    var scrollLogic = ScrollingLogic()
    @JvmField
    var targetIndex = 0

    fun scrollToIndex(index: Int) {
        targetIndex = index
    }
}

/** Takes a node's scroll deltas (packed offsets); with no layout engine it only adds them up. */
class ScrollingLogic {
    @JvmField
    var offset = 0L
    @JvmField
    val nestedScrollDispatcher = NestedScrollDispatcher()

    /** Flings with [velocity] and answers the velocity left over; with no fling animation here, all of it is left. */
    suspend fun doFlingAnimation(velocity: Velocity): Velocity = velocity

    fun dispatchScroll(amount: Long, fling: Boolean, continuation: Continuation<*>): Any? {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((amount shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(amount.toInt())
        offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return Unit
    }
}
