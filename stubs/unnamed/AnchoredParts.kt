// Stands in for the UI toolkit's anchored-draggable state (Compose foundation's, not served) that SessionTask's bodies
// run: its anchors, drag target, settled and current values, the offset animator; an anchored drag runs its block with
// the latest anchors and target; a task block runs in its own coroutine scope; a mutation runs under the mutator mutex.
// No gesture engine drives them here.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/** A suspend block of the toolkit's tasks. */
interface LambdaFunction

/** An anchored drag's block: (drag scope, anchors, target value, continuation). */
fun interface CallbackFunction : LambdaFunction {
    fun invoke(scope: Any?, anchors: Any?, target: Any?, continuation: Any?): Any?
}

/** Who runs a scoped task, its tag and its settings. */
interface TaskOwner
interface TaskTag
interface TaskConfig

/** The values a sheet's anchored drag moves between. */
enum class AnchorValue { Hidden, Expanded, PartiallyExpanded }

typealias MutationPriority = InputMode
typealias MutationGuard = MutatorMutex
typealias ObservableState = MutableState<Any?>

/** A float in snapshot state read as floatValue(). */
fun interface FloatValueState {
    fun floatValue(): Float
}

/** Moves an offset to a position with a velocity. */
fun interface AnimatedOffset {
    fun update(position: Float, velocity: Float)
}

/** The positions of an anchored drag's values. */
class Anchors(@JvmField val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}

/** An anchored-draggable state: its anchors, the value a drag heads for, the settled and current values, offset and velocity. */
class AnchoredState(@JvmField var anchorMap: Anchors, initial: Any?) {
    @JvmField val dragTarget: Any? = mutableStateOf<Any?>(null)
    @JvmField val settledValue: Any? = mutableStateOf(initial)
    @JvmField val currentValue: Any? = mutableStateOf(initial)
    @JvmField var confirmValueChange: Any? = object : UnaryFunction {
        override fun invoke(value: Any?): Any? = true
    }
    private val offset = mutableFloatStateOf(anchorMap.positionOf(initial))
    private val lastVelocity = mutableFloatStateOf(0f)
    @JvmField val velocity: Any? = FloatValueState { lastVelocity.floatValue }
    @JvmField val offsetAnimator: Any? = AnimatedOffset { position, v ->
        offset.floatValue = position
        lastVelocity.floatValue = v
    }

    fun anchors(): Anchors = anchorMap

    fun offset(): Float = offset.floatValue
}

/** Gives an anchored drag its latest anchors and target (kind 3). */
class AnchoredStateLambda(@JvmField val kind: Int) : Computable {
    @JvmField var state: AnchoredState? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = state!!.anchors() to (state!!.dragTarget as MutableState<Any?>).value
}

/** Runs an anchored drag's [block] on the anchors and target it is handed (kind 4), with the state as its scope. */
class AnchoredStateBlock(@JvmField val block: CallbackFunction, @JvmField val state: AnchoredState, completion: Any?, @JvmField val kind: Int) {
    fun run(inputs: Pair<*, *>, continuation: Any?): Any? = block.invoke(state, inputs.first, inputs.second, continuation)
}

object AnchorActions {
    /** Runs [block] with what [inputs] gives now; the caller's continuation is handed in by hand. */
    @JvmStatic
    fun perform(inputs: AnchoredStateLambda, block: AnchoredStateBlock, continuation: Any?): Any? =
        block.run(inputs.invoke() as Pair<*, *>, continuation)
}

/** A task's body: [action] run with the task's scope as its receiver ([owner] and [config] say whose and how). */
class ScopedTaskBlock(@JvmField val owner: TaskOwner, @JvmField val config: TaskConfig, @JvmField val action: Conversation, completion: Any?) {
    suspend fun run(scope: Any?): Any? = suspendCoroutineUninterceptedOrReturn { action.invoke(scope, it) }
}

object ScopeBuilders {
    /** Runs [block] in a new coroutine scope; the caller's continuation is handed in by hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInScope(continuation: Any?, block: ScopedTaskBlock): Any? =
        (suspend { coroutineScope { block.run(this) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
