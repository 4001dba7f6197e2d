// Stands in for the UI toolkit's pointer-input scope of a drag or tap gesture (AwaitPointerEventScope with its node's
// current event and view configuration), the drag-slop wait, the change checks and the gesture outcome. No input
// engine feeds it: a scope only sees the events handed to send().
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/** Holds a drag's packed offset [l] (x high, y low 32 bits); both halves NaN (unspecified) until a drag moves. */
class RequestModelHolder {
    @JvmField var l: Long = 0x7fc000007fc00000L
}

/** How a press ended: dragged past the slop, lifted, or cancelled. */
enum class QueryResult { Drag, Up, Cancel }

/** The pointer-input scope of one gesture: [q] its node, whose [DragEventSource.D] is the current event. */
class DragEventSource : b95 {
    private val events = Channel<ww3>(Channel.UNLIMITED)

    @JvmField var D: ww3 = ww3(emptyList())

    val q: DragEventSource get() = this

    /** Hands an event to the gesture. */
    fun send(event: ww3) {
        events.trySend(event)
    }

    /** The double-tap minimum time of the view configuration, in milliseconds. */
    fun d(): Long = 40L

    /** Waits for the next event and makes it current. */
    suspend fun next(): ww3 = events.receive().also { D = it }

    override fun a(pass: xw3, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) { next() }

    override suspend fun f(time: Long, argument: Any?): Any? = ue6.y(this, time, argument as ti4)
}

/** A gesture step of kind [kind]; kind 2 waits until the pointer moves and stores the move in [m] (a RequestModelHolder). */
class ti4(@JvmField val kind: Int) {
    @JvmField var m: Any? = null

    suspend fun run(scope: DragEventSource): ex3? {
        while (true) {
            val change = scope.next().a.firstOrNull() ?: continue
            if (!change.down) return null
            if (change.position != change.previousPosition) {
                val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
                val dy = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
                (m as RequestModelHolder).l = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                return change
            }
        }
    }
}

object ue6 {
    /** (A) The values sent to [channel], as a flow (kotlinx's receiveAsFlow). */
    @JvmStatic
    fun u0(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): kotlinx.coroutines.flow.Flow<Any?> = channel.receiveAsFlow()

    /** Runs [block] in [scope] for at most [timeout] ms: its change, or null on timeout. */
    @JvmStatic
    suspend fun y(scope: DragEventSource, timeout: Long, block: ti4): ex3? = withTimeoutOrNull(timeout) { block.run(scope) }

    /** DisposableEffect(key): runs [effect] once remembered (again when [key] changes); a DisposeHandle it returns runs when forgotten. */
    @JvmStatic
    fun m(key: Any?, effect: kq1, composer: yr1) {
        if (composer.changed(key) || composer.rememberedValue() === Empties.EMPTY) composer.updateRememberedValue(EffectObserver(composer, effect, null))
    }

    /** LaunchedEffect(key): launches [block] once remembered (again when [key] changes), cancelled when forgotten. */
    @JvmStatic
    fun q(block: oq1, composer: yr1, key: Any?) {
        if (composer.changed(key) || composer.rememberedValue() === Empties.EMPTY) composer.updateRememberedValue(EffectObserver(composer, null, block))
    }

    /** LaunchedEffect(key1, key2). */
    @JvmStatic
    fun r(key1: Any?, key2: Any?, block: oq1, composer: yr1) {
        val changed = composer.changed(key1) or composer.changed(key2)
        if (changed || composer.rememberedValue() === Empties.EMPTY) composer.updateRememberedValue(EffectObserver(composer, null, block))
    }

    /** The remembered side of an effect: a disposable [effect] or a launched [block]. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    private class EffectObserver(composer: yr1, private val effect: kq1?, private val block: oq1?) : androidx.compose.runtime.RememberObserver {
        private val context = composer.real.applyCoroutineContext
        private var handle: Any? = null
        private var job: kotlinx.coroutines.Job? = null

        override fun onRemembered() {
            if (effect != null) handle = effect.invoke(this)
            if (block != null) job = Coroutines.launch(kotlinx.coroutines.CoroutineScope(context), null, block, 0)
        }

        override fun onForgotten() {
            (handle as? DisposeHandle)?.dispose()
            job?.cancel()
        }

        override fun onAbandoned() {}
    }
}

object cq2 {
    /** (A) The bundles saved in [bundle] under [key]. */
    @JvmStatic
    fun y(key: String, bundle: android.os.Bundle): List<android.os.Bundle> =
        @Suppress("DEPRECATION") (bundle.getParcelableArrayList<android.os.Bundle>(key) ?: run { iq2.v(key); throw IllegalStateException(key) })

    /** Whether [change] went up in this event and is not consumed yet. */
    @JvmStatic
    fun h(change: ex3): Boolean = !change.consumed && change.previousDown && !change.down
}

/** The scope a press callback is launched in. */
typealias ho4 = kotlinx.coroutines.CoroutineScope

/** An anchor a gesture target is placed against. */
interface ay

/** A gesture's source: [f1] gives the start value of an anchor at a position. */
interface sq0 {
    fun f1(anchor: ay, position: Long): Any?
}

/** A gesture target: its start value [e] and the two callbacks [a] hands it (on start, on end). */
class d16 {
    @JvmField var e: Any? = null
    @JvmField var onStart: x2? = null
    @JvmField var onEnd: x2? = null

    fun a(onStart: x2, onEnd: x2) {
        this.onStart = onStart
        this.onEnd = onEnd
    }
}

/** A second kind-switched callback lambda of the toolkit, with its captured values. */
class tl(kind: Int) : x2(kind)

/** A packed text range [a] (start high, end low 32 bits), boxed. */
class RecordValue(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is RecordValue && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** Whether [other] is the range [packed]. */
        @JvmStatic fun c(packed: Long, other: Any?): Boolean = other is RecordValue && other.a == packed

        @JvmStatic fun a(packed: Long): RecordValue = RecordValue(packed)
    }
}

/** Ranges recorded under keys; [e] waits up to a timeout for the one under a key. */
class RecordHolder {
    private val records = MutableStateFlow<Map<String, RecordValue>>(emptyMap())

    fun put(key: String, value: RecordValue) {
        records.update { it + (key to value) }
    }

    suspend fun e(key: String, timeout: Long): RecordValue? = withTimeoutOrNull(timeout) { records.first { key in it }[key] }
}

/** A text field's state as a recorded range updates it: its value [l], offset mapping [b], change callback [c], last range [w]. */
class DragSource(@JvmField var value: Shape2, @JvmField val b: OffsetMapping, @JvmField val c: kq1) {
    @JvmField var w: RecordValue? = null

    fun l(): Shape2 = value

    companion object {
        /** A value of [text] with the packed [selection]. */
        @JvmStatic fun b(text: StyledText, selection: Long): Shape2 = Shape2(text, selection, null)
    }
}
