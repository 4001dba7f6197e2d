// Stands in for the UI toolkit's pointer-scroll node pieces as ScrollFlingNode names them (the twin of
// SpeedRangeHandler's, WheelScrollParts.kt): the node base with its velocity trackers, scroll and fling; the
// pointer event and changes; the delta queue; kotlin's durations and kotlinx's timeout; and the node's scroll
// loop. No gesture system sends events; a scroll goes to the owner's scrollBy.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

typealias ScrollNodeOwner = HandlerOwner
typealias ScrollNodeSettings = HandlerContext
typealias DeltaChannel = EventQueue
typealias ClosedResult = SendFailure
typealias ObjectHolder = ValueRef<Any?>
typealias CollectLambda = DrainBlock
typealias SequenceBuilders = SequenceSupport
typealias VelocityBox = VelocityValue
typealias TimeUnitKind = DurationUnit

/** Where a fling comes from. */
interface FlingSource

/** The scrollable a node scrolls. */
class ScrollTarget {
    @JvmField var scrollable: Any? = null
}

object ScrollChecks {
    /** Whether [scrollable] can take a scroll of [delta] along its axis (any nonzero delta). */
    @JvmStatic fun canScroll(scrollable: Any?, delta: Float): Boolean = scrollable != null && delta != 0f
}

/** A pointer event and its changes (PointerChange). */
class ScrollPointerEvent(@JvmField val changes: List<Any?>)

class PointerChange(@JvmField val scrollDelta: Long, @JvmField val uptimeMillis: Long)

/** The node's two one-axis velocity trackers. */
class VelocityTrackerPair {
    @JvmField val horizontal: Any = AxisVelocityTracker()
    @JvmField val vertical: Any = AxisVelocityTracker()
}

/** A pointer-scroll node: takes scroll events, scrolls its owner, flings through [onFlingHandler]. */
abstract class PointerScrollNode(@JvmField val owner: ScrollNodeOwner, @JvmField val onFlingHandler: CoroutineInterfaceTwo, @JvmField val settings: ScrollNodeSettings) : r93 {
    @JvmField val velocityTrackers = VelocityTrackerPair()
    /** Whether an event the node queued nothing for still counts as consumed. */
    @JvmField var handledByDefault = false

    /** The node's delta queue, as ContinuationRunner kind 9 reads it (r93.i) to wait for the next delta. */
    override val i: Any? get() = (this as? ScrollFlingNode)?.scrollScope

    abstract fun onScrollEvent(event: ScrollPointerEvent): Boolean

    suspend fun runScroll(block: PollingSuspendLambda) = block.run()

    suspend fun onFling(velocity: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { onFlingHandler.combine(velocity, it) }
    }
}

object Durations {
    @JvmField val companion = Duration.Companion
}

object DurationUtils {
    @JvmStatic fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}

object Timeouts {
    @JvmStatic fun toTimeoutMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

object TimeoutUtils {
    /** Runs [block] (a (scope, continuation) body) within [millis]; null when it runs out. */
    suspend fun runWithTimeoutOrNull(millis: Long, block: Any?): Any? = withTimeoutOrNull(millis) { Coroutines.coroutineScope(block) }
}

/**
 * The node's scroll loop: scrolls the owner by the offset in [offsetRef], then takes each delta that arrives
 * within a frame (16 ms) and scrolls by it, until none arrives or it is too small to scroll by.
 */
class PollingSuspendLambda(
    private val node: ScrollFlingNode, private val stateRef: ObjectHolder, private val offsetRef: LongHolder,
    private val deltaRef: ObjectHolder, private val flingThreshold: Float, private val speedLimit: Float, completion: Any?,
) {
    suspend fun run() {
        do {
            node.owner.scrollBy(offsetRef.value)
        } while (ScrollFlingNode.flingWithDelay(node, deltaRef, offsetRef, stateRef, 16L))
    }
}
