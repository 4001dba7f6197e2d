// Stands in for small animation, loading and text pieces that the merged suspend lambdas
// (ResultUpdater, ListIndexCollector, MainActivityCoroutine) use, with only their called members; the node output sink
// and the platform clipboard MainActivityCoroutine writes to.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * An animated value (the Animatable that ObjectFactory makes and SuspendEmitter snaps): [value] moves to the target of
 * an animation (no frames run here, it settles at once). Value and target are snapshot states, so a snap recomposes.
 */
class AnimatedValue(initial: Any?) {
    /** As ObjectFactory makes one: its value's [converter] (SharingStrategies), visibility threshold and label take defaults (mask). */
    constructor(value: Any?, converter: SharingStrategies, threshold: Any?, mask: Int) : this(value)

    /** The running animation's state: [AnimationValueHolder.state] holds the current value. */
    @JvmField
    val holder = AnimationValueHolder(initial)

    /** The target value's state. */
    @JvmField
    val current: MutableState<Any?> = mutableStateOf(initial)

    var value: Any?
        get() = holder.state.value
        set(v) { holder.state.value = v }

    var targetValue: Any?
        get() = current.value
        set(v) { current.value = v }

    /** Ends a running animation before a snap: runs settle at once here, so none is left running. */
    fun prepare() {}

    /** The value clamped to the animation's bounds; no caller sets bounds, so it stands as given. */
    fun transform(target: Any?): Any? = target

    companion object {
        /** Animates [animation] to [target] with [spec]; velocity and end callback take defaults (mask). */
        @JvmStatic
        fun animateToDefault(animation: AnimatedValue, target: Any?, spec: Any?, initialVelocity: Any?, block: Any?, continuation: Continuation<*>, mask: Int): Any? {
            animation.targetValue = target
            animation.value = target
            return Unit
        }
    }
}

/** An animation's running state: its value [state]. */
class AnimationValueHolder(initial: Any?) {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(initial)
}

/** A node that a bring-into-view request targets. */
interface TargetNode

/** A size packed in a long (width high, height low 32 bits). */
class PackedSize(@JvmField val packed: Long)

/** Fetches a load result (explicit continuation); [fallback] gives a failure code. */
fun interface ResultTask {
    fun fetch(flag: Boolean, fallback: FallbackLambda, continuation: Continuation<*>): Any?
}

/** A suspend lambda that yields the code of a failed load. */
abstract class FallbackLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion)

/** A failed load: its [cause] and the [code] the fallback gave. */
class LoadFailure(@JvmField val cause: Throwable, @JvmField val code: Int)

/** The standard library's suspend lambda base, under its own name. */
typealias SuspendLambda = SuspendLambdaBase

/** Result checks and range packing, as CoroutineUtils gives them. */
object CoreUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = CoroutineUtils.throwOnFailure(result)

    @JvmStatic
    fun packRange(start: Int, end: Int): Long = CoroutineUtils.packSelection(start, end)
}

/** Text selection handles' state. */
enum class HandleState { None, Selection, Cursor }

/** A text source whose selection may not be copied (passwords). */
interface ProtectedSource

/** A counter of nested events. */
class Counter {
    @JvmField
    var count = 0
}

/** Starts its work once: [started] is set on the first start. */
class SignalGate {
    @JvmField
    var started = false
}

/** Cleans up when an awaited entry is missing. */
fun interface Cleanup {
    fun run()
}

/** Tests a flow value. */
fun interface FlowPredicate {
    fun test(value: Any?): Boolean
}

/** Ends collection of a flow early from inside its collector [owner]. */
class AbortSignal(@JvmField val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** A node's output: [write] hands a value on at a verbosity (MainActivityCoroutine kind 1). */
fun interface OutputSink {
    fun write(value: Any?, verbosity: Verbosity)
}

enum class Verbosity { OFF, ERRORS, ALL }

/** The platform clipboard (the UI toolkit's Android clipboard): [dispatch] makes a clip its primary clip. */
class HolderImpl(private val clipboard: android.content.ClipboardManager) {
    fun dispatch(clip: android.content.ClipData) = clipboard.setPrimaryClip(clip)
}
