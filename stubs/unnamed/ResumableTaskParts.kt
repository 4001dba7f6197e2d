// Stands in for the library pieces ResumableTask2's labels call, with only their called members: coroutines flows
// and collectors called with an explicit continuation, the UI toolkit's indication, scroll, text-input and
// recomposer pieces, a settings store, a snackbar's data (no layout engine, no input method, nothing drawn).
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine

/** A text-input session's scope: its controls (finished once the session's block returns) and update(config, flag). */
abstract class SessionScope {
    @JvmField val controls = SessionControls()

    abstract fun update(config: SessionConfig?, flag: Boolean)
}

class SessionControls {
    @JvmField val finished: Any = AtomicBoolean()
}

/** The configuration a session scope is updated with. */
interface SessionConfig

/** What label 0's block runs on. */
interface BlockReceiver

/** A block run on a scope with an explicit continuation. */
fun interface ScopedBlock {
    fun invoke(scope: Any?, completion: Continuation<*>): Any?
}

/** A state shared as a flow, and the flow a sync state follows. */
typealias SharedState = SharedFlow<Any?>
typealias TargetFlow = Flow<Any?>

object FlowAdapters {
    @JvmStatic
    fun asFlow(state: SharedState?): Flow<Any?> = state!!
}

/** Pairs the latest values of two flows (a combine transform called with an explicit continuation). */
class PairTransform(arity: Int, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? = Pair(first, second)
}

/** The combination of [upstream] and [other] through [transform]. */
class CombinedFlow(@JvmField val kind: Byte) : Flow<Any?> {
    @JvmField var upstream: Flow<Any?>? = null
    @JvmField var other: Flow<Any?>? = null
    @JvmField var transform: Function3<Any?, Any?, Any?, Any?>? = null

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        combine(upstream!!, other!!) { a, b ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform!!.invoke(a, b, c) }
        }.collect(collector)
}

/** Keeps the latest combined value of a sync state's sources in [latest]. */
class StateCollectAction(@JvmField val sync: SyncState?, completion: Continuation<*>?) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @JvmField var latest: Any? = null

    override suspend fun emit(value: Any?) {
        latest = value
    }
}

/** Collects [flow] into [collector] with an explicit continuation. */
object FlowCollecting {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<Any?>, collector: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { flow.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
}

/** [collect] of a flow called with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.collect(collector: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }

/** A value collector called with an explicit continuation (label 20). */
interface FlowCollector {
    fun emit(value: Any?, completion: Continuation<*>): Any?
}

/** A node with an indication: its offset animation and its interaction source. */
abstract class IndicationNode : m83() {
    @JvmField var offset = FloatAnimation(0f)
    @JvmField var interactionSource = InteractionFlowSource()
}

/** An animated float: its current [value]. */
class FloatAnimation(@JvmField var value: Float)

/**
 * animateTo with its defaults, called with an explicit continuation (label 5); nothing animates here (no frame
 * clock), so the value snaps to [target]. RotationAnimator's Animatable is androidx's, a different class.
 */
object Animatable {
    @JvmStatic
    fun animateTo(animation: FloatAnimation, target: Float, spec: AnimationSpec?, velocity: Any?, block: Any?, continuation: Continuation<*>, mask: Int): Any? {
        animation.value = target
        return Unit
    }
}

/** An interaction source read as a flow. */
class InteractionFlowSource {
    @JvmField val anchor = Anchor()

    fun interactions(): Flow<Any?> = anchor.interactions
}

/** Keeps the interactions under way for an indication node: a press is added to [items], its release or cancel removes it. */
class InteractionCollector(@JvmField val kind: Byte) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @JvmField var flag: PrimitiveRef? = null
    @JvmField var node: IndicationNode? = null
    @JvmField var items: ArrayList<Any?>? = null
    @JvmField var lastRef: ValueHolder2? = null
    @JvmField var scope: Any? = null

    override suspend fun emit(value: Any?) {
        val list = items!!
        when (value) {
            is PressRelease -> list.remove(value.start)
            is PressCancel -> list.remove(value.start)
            else -> list.add(value)
        }
        lastRef?.element = list.lastOrNull()
    }
}

/** A message sink (label 7): send(text) with an explicit continuation. */
interface MessageSink {
    fun send(text: String?, completion: Continuation<*>): Any?
}

class MessageHolder(@JvmField val sink: MessageSink)

/** A scroll by [offset] (packed), reversed when [reverse]. */
class ScrollDelta(@JvmField val offset: Long, @JvmField val reverse: Boolean)

/** Where a node's event comes from, and the event it becomes. */
interface EventSource {
    fun event(): HandlerEvent
}

object EventMapping {
    @JvmStatic
    fun toEvent(source: EventSource?): HandlerEvent = source!!.event()
}

/** A sink of pending items (label 12). */
interface ItemSink {
    fun emit(item: PendingItem?, completion: Continuation<*>): Any?
}

interface PendingItem

/** A snackbar shown: its visuals and the continuation that gets its result. */
class SnackbarDataImpl(@JvmField val visuals: SnackbarVisuals, @JvmField val continuation: SnackbarContinuation)

class SnackbarVisuals(@JvmField val duration: SnackbarDuration, @JvmField val actionLabel: String?)

enum class SnackbarDuration { Short, Long, Indefinite }

/** The snackbar's result continuation: state() is NotCompleted until resume(result). */
class SnackbarContinuation {
    private var result: Any? = null
    private val pending = object : NotCompleted {}

    fun state(): Any? = if (result == null) pending else result

    fun resume(value: Any?) {
        if (result == null) result = value
    }
}

/** A text field node as its input session reads it. */
abstract class TextFieldInputNode : m83() {
    @JvmField var textFieldState: Any? = null
    @JvmField var textLayoutState: Any? = null
    @JvmField var keyboardOptions = KeyboardOptions()
    @JvmField var singleLine = false
    @JvmField var contentReceiver: Any? = null

    abstract fun onImeActionPerformed(action: Int): Boolean
}

/** Keyboard options: the input method options they give a field. */
class KeyboardOptions {
    fun toImeOptions(singleLine: Boolean): ImeOptions = ImeOptions(singleLine)
}

/** A bound method reference (name, signature) as the compiled code builds it. */
class MethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    FunctionReference(arity, receiver, owner, name, signature, flags)

/** A supplier and an action bound to a node (label 15's input session callbacks). */
class NodeSupplier(@JvmField val kind: Byte) {
    @JvmField var node: Any? = null
}

class NodeAction(@JvmField val kind: Byte) {
    @JvmField var node: Any? = null
}

/** The text-input configuration a composition provides. */
interface TextInputConfig

/** A platform text-input session (none here). */
interface PlatformTextInputSession

/** Reads a composition local's current value at a node (nodes here sit in no composition: nothing is provided). */
object CompositionLocalAccess {
    @JvmStatic
    fun currentValueOf(node: Any?, key: LocalKey): Any? = null
}

/** Starts a text-input session: with no input method here it waits until cancelled. */
object TextInputSessions {
    @JvmStatic
    fun startInputSession(
        session: PlatformTextInputSession?, state: Any?, layout: Any?, options: ImeOptions, onImeAction: Any?, supplier: Any?,
        receiver: Any?, config: TextInputConfig?, action: Any?, continuation: Continuation<*>,
    ): Any? = Delays.awaitCancellation(continuation)
}

/** A node whose value a snapshot flow follows (label 16): onValue gets each value read. */
interface ObservedNode {
    fun onValue(value: Any?)
}

/** Hands each value of an observed node's snapshot flow to the node (kind 11). */
class ObservedValueCollector(@JvmField val kind: Byte) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @JvmField var node: ObservedNode? = null
    @JvmField var scope: Any? = null

    override suspend fun emit(value: Any?) {
        node!!.onValue(value)
    }
}

/** Reads an observed node's value (kind 22). */
class ValueReader(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var node: ObservedNode? = null

    /** Under this name also a JSON reader (EventMapper.reader): what it reads values with. */
    @JvmField var reader: com.fasterxml.jackson.databind.ObjectReader? = null

    fun assertNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    fun toTokens(node: com.fasterxml.jackson.databind.JsonNode): com.fasterxml.jackson.core.JsonParser = reader!!.treeAsTokens(node)

    fun readTokens(tokens: com.fasterxml.jackson.core.JsonParser): Any? = reader!!.readValue<Any?>(tokens)

    override fun invoke(): Any? = node
}

object SnapshotFlows {
    @JvmStatic
    fun snapshotFlow(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
}

/** A state with a current index (label 17). */
interface IndexedState {
    fun currentIndex(): Int
}

/** Something refreshed on demand. */
interface Refresher {
    fun refresh()

    companion object {
        @JvmStatic
        fun trigger(refresher: Refresher?) {
            refresher?.refresh()
        }
    }
}

/** A settings store: update(scope) and readKeys(), with explicit continuations. */
interface SettingsStore {
    fun update(scope: SettingsScope?, completion: Continuation<*>): Any?

    fun readKeys(completion: Continuation<*>): Any?
}

interface SettingsScope

interface StoreListener

/** Receives text (label 21). */
interface TextReceiver {
    fun accept(text: String?, completion: Continuation<*>): Any?
}

/** The composition context a view holds in its tag. */
object ViewCompositionContexts {
    @JvmStatic
    fun compositionContextOf(view: View): Any? = view.getTag(app.brirorel.R.id.androidx_compose_ui_view_composition_context)
}

/** Something disposed of once. */
interface Disposable {
    fun dispose()
}

/** Matches a run controller's state: done once no run is going (kind 2); kind 1 matches a screen that is on and unlocked. */
class StatePredicate(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, completion: Any?): Any? = if (kind == 1.toByte()) state == true else state == false
}
