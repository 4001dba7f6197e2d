// Stands in for the UI toolkit's mouse-wheel scrolling pieces as SpeedRangeHandler names them: the pointer event
// and its samples (WorkloadMarker, PointerSample), the scroll-event queue (EventQueue, a Computable that polls a
// channel), the handler base with its two velocity trackers, the layout bounds check, and the draining sequence.
// No gesture system sends events here; the scroll goes to the owner's scrollBy.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** The scrollable a handler scrolls: takes a packed delta, returns the part consumed. */
fun interface HandlerOwner {
    fun scrollBy(delta: Long): Long
}

/** The handler's configuration (density, fling settings). */
interface HandlerContext

/** What the handler keeps between gestures. */
class HandlerState

/** A pointer event: its type [kind] (10 scroll, 11/12 scroll within/ending a gesture) and its samples. */
class WorkloadMarker(@JvmField val kind: Byte, @JvmField val samples: List<PointerSample>)

/** One pointer change: packed position, time, and the historical samples folded into it. */
class PointerSample(@JvmField val position: Long, @JvmField val uptime: Long, private val past: List<PointerSample> = emptyList()) {
    fun history(): List<PointerSample> = past
}

object ListAccess {
    @JvmStatic fun <T> elementOrNull(list: List<T>): T? = list.firstOrNull()
}

/** The layout's size, packed as two ints (width high, height low). */
class BoundsHolder {
    @JvmField var bounds: Long = 0L
}

/** Maps a packed offset into the layout's coordinates. */
fun interface CoordinateMapper {
    fun map(offset: Long): Long
}

object HitTest {
    /** Whether the packed int point lies within the packed int [size] (from 0 inclusive to size exclusive). */
    @JvmStatic
    fun contains(size: Long, point: Long): Boolean {
        val x = (point shr 32).toInt()
        val y = point.toInt()
        return x >= 0 && y >= 0 && x < (size shr 32).toInt() && y < size.toInt()
    }
}

/** A queued wheel scroll: packed delta, time, and whether it ends the gesture. */
class ScrollEvent(@JvmField val delta: Long, @JvmField val uptime: Long, @JvmField val ended: Boolean) {
    constructor(delta: Long, uptime: Long) : this(delta, uptime, false)

    val uptimeMillis: Long get() = uptime

    /** This event followed by [next]: the deltas add up, the later time and end flag win. */
    fun merge(next: ScrollEvent): ScrollEvent {
        val x = Float.fromBits((delta shr 32).toInt()) + Float.fromBits((next.delta shr 32).toInt())
        val y = Float.fromBits(delta.toInt()) + Float.fromBits(next.delta.toInt())
        return ScrollEvent(Offsets.pack(x, y), next.uptime, ended || next.ended)
    }
}

/** The result of an offer that the queue refused. */
class SendFailure

/** The handler's event queue: offer adds an event, invoke polls the oldest (null when none). */
class EventQueue : Computable {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    fun offer(element: Any?): Any? = if (channel.trySend(element).isSuccess) Unit else SendFailure()

    override fun invoke(): Any? = channel.tryReceive().getOrNull()

    suspend fun receive(): Any? = channel.receive()
}

fun Computable.offer(element: Any?): Any? = (this as EventQueue).offer(element)

/** A one-axis velocity tracker over differential samples (deltas) of the last 100 ms. */
class AxisVelocityTracker {
    private val samples = ArrayDeque<Pair<Long, Float>>()

    fun addSample(delta: Float, uptime: Long) {
        samples.addLast(uptime to delta)
        while (uptime - samples.first().first > 100) samples.removeFirst()
    }

    /** Units per second, within +-[maximum]; 0 with fewer than two samples or no time between them. */
    fun velocity(maximum: Float): Float {
        if (samples.size < 2) return 0f
        val span = samples.last().first - samples.first().first
        if (span <= 0) return 0f
        val moved = samples.drop(1).sumOf { it.second.toDouble() }.toFloat()
        return (moved * 1000f / span).coerceIn(-maximum, maximum)
    }

    fun computeVelocity(maximum: Float): Float = velocity(maximum)
}

/** A pointer-input handler of one kind of event: it accepts and consumes events, scrolls its owner, flings. */
abstract class RangeHandlerBase(@JvmField val owner: HandlerOwner, @JvmField val onFling: BinaryOperation, @JvmField val context: HandlerContext) {
    /** Whether an event that this handler sent nothing for still counts as handled. */
    @JvmField var handled = false
    @JvmField val trackers = Pair(AxisVelocityTracker(), AxisVelocityTracker())

    abstract fun accepts(event: WorkloadMarker): Boolean

    abstract fun isBlocked(event: WorkloadMarker): Boolean

    suspend fun runScroll(block: CoroutineBlock) = block.run()
}

/** The handler's scroll step (kind 16): scrolls the owner by the event in [ref]. */
class CoroutineBlock(private val handler: RangeHandlerBase, private val ref: ValueRef<ScrollEvent>, completion: Any?, @JvmField val kind: Int) {
    suspend fun run() {
        handler.owner.scrollBy(ref.value.delta)
    }
}

object VelocityValue {
    @JvmStatic fun box(packed: Long): Any = FlingVelocity(packed)
}

typealias FloatPacking = Offsets

/** A call captured for later: kind 1 polls its [target] queue. */
class CapturedCall(@JvmField val kind: Int) : Computable {
    @JvmField var target: Computable? = null

    constructor(kind: Byte) : this(kind.toInt())

    /** [target] under ScrollFlingNode's name. */
    var channel: Computable?
        get() = target
        set(value) { target = value }

    override fun invoke(): Any? = target?.invoke()
}

/** The sequence body that yields what [poll] returns until it returns null; called as (scope, continuation). */
class DrainBlock(private val poll: CapturedCall, completion: Any?) : BinaryOperation, CoroutineInterfaceTwo {
    override fun combine(first: Any?, other: Any?): Any? = invoke(first, other)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, other: Any?): Any? {
        val body: suspend SequenceScope<Any?>.() -> Unit = {
            while (true) yield(poll.invoke() ?: break)
        }
        return body.startCoroutineUninterceptedOrReturn(first as SequenceScope<Any?>, other as Continuation<Unit>)
    }
}

/** A lazy sequence whose items [block] yields. */
class BlockSequence(@JvmField val block: Any?) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = SequenceSupport.iteratorOf(block as (Any?, Any?) -> Any?)
}

object SequenceSupport {
    @JvmStatic fun sequence(block: BinaryOperation): BlockSequence = BlockSequence(block)

    @JvmStatic fun buildSequence(block: (Any?, Any?) -> Any?): BlockSequence = BlockSequence(block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iterator(block: BinaryOperation): Iterator<ScrollEvent> = iteratorOf(block) as Iterator<ScrollEvent>

    /** The items that [block] (a sequence body called as (scope, continuation)) yields. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iteratorOf(block: (Any?, Any?) -> Any?): Iterator<Any?> {
        val body = { scope: SequenceScope<Any?>, continuation: Continuation<Unit> -> block(scope, continuation) }
        return kotlin.sequences.iterator(body as suspend SequenceScope<Any?>.() -> Unit)
    }
}
