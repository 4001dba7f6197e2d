// Stands in for the UI toolkit's interaction types (press, hover, focus, drag) and their source,
// with only what the hubs call.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Runs [block] on [continuation]: its result, or COROUTINE_SUSPENDED (the explicit-continuation call shape). */
internal fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** An interaction; ResumableTask handles it as an [Event]. */
interface Interaction : Event, z42
typealias InteractionEvent = Interaction

class PressStart(@JvmField val pressPosition: Long) : SlotAdd(), Interaction
class PressRelease(@JvmField val start: PressStart) : SlotRemove(start), Interaction
class PressCancel(@JvmField val start: PressStart) : SlotRelease(start), Interaction
typealias PressInteraction = PressStart
typealias ReleaseInteraction = PressRelease
typealias CancelInteraction = PressCancel
typealias HighlightStart = PressStart
typealias HighlightEnd = PressRelease
typealias HighlightCancel = PressCancel

class EnterInteraction : ItemStart(), Interaction
class ExitInteraction(@JvmField val start: EnterInteraction) : ItemEnd(start), Interaction
/** Focus gained; [Detacher] ends it. */
class Attachment : Interaction
class Detacher(@JvmField val start: Attachment) : Interaction
typealias FocusInteraction = Attachment
typealias UnfocusInteraction = Detacher
typealias FocusGain = Attachment
typealias FocusLoss = Detacher
class DragStart : Interaction
class DragEnd(@JvmField val start: DragStart) : Interaction

/** The interactions of one component, as a hot flow. */
class Anchor {
    @JvmField
    val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emit(interaction: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { interactions.emit(interaction as Interaction) }

    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

typealias InteractionSource = Anchor

/** Hears the latest active interaction (null once all have ended). */
fun interface InteractionListener {
    fun onInteraction(latest: Interaction?)
}

/** Holds the press that is shown as pressed. */
class PressTracker {
    @JvmField
    var currentPress: PressStart? = null
}

/** A counter that nested interactions step up and down. */
class IntHolder {
    @JvmField
    var value: Int = 0
}

/** Drawn state of an indication: which kinds of interaction are active. */
open class InteractionIndicator {
    @JvmField
    var highlighted = false
    @JvmField
    var focused = false
    @JvmField
    var dragged = false
    @JvmField
    var invalidations = 0
    /** Whether a press is on (ResumableTask's press counter sets it). */
    @JvmField
    var pressed = false
}


typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

/** Focus state of a node. */
fun interface FocusStatus {
    fun isFocused(): Boolean
}

/** A pin held on a container while focused: activated when taken, released when focus goes. */
interface Subscription {
    fun activate()
    fun release()
}

/** The press interactions under the names ResumableTask maps them by (start, release, cancel). */
typealias TypeA = PressStart
typealias TypeB = PressRelease
typealias TypeC = PressCancel

val PressStart.position: Long get() = pressPosition
val PressRelease.source: PressStart get() = start
val PressCancel.source: PressStart get() = start

/** Hover enter and exit, as ResumableTask names them. */
typealias Added = EnterInteraction
typealias Removed = ExitInteraction

val ExitInteraction.origin: EnterInteraction get() = start
