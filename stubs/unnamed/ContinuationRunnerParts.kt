// Stands in for the library internals that ContinuationRunner's bodies call under short names:
// kotlinx.coroutines' scope, flow collection, cancellation wait and frame clock; the UI toolkit's
// text value, range and clipboard pieces, animation calls and the receivers of its suspend bodies.
// The receivers are interfaces with only the members called; the small lambdas (ro0, ab, m90, q60,
// ee3, hw1, il, e90, ew2, v) hold their captures, and their bodies, which the first commit lacks,
// do nothing.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation as KContinuation

/** kotlinx.coroutines' scope. */
typealias et0 = kotlinx.coroutines.CoroutineScope

/** The scope's context. */
fun et0.f(): CoroutineContext = coroutineContext

/** A closeable resource. */
typealias v55 = AutoCloseable

/** The exception a body throws where a value of type Nothing would be returned. */
typealias ci = NothingValueException

/** Text selection handles' state. */
typealias cv1 = HandleState

@Suppress("UNCHECKED_CAST")
private fun start(continuation: KContinuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as KContinuation<Any?>)

/** Collects this flow into [collector] (explicit continuation). */
fun Flow<Any?>.a(collector: FlowCollector<Any?>, continuation: KContinuation<*>): Any? =
    start(continuation) { collect(collector) }

/** A counter cell (kotlin's Ref.IntRef). */
class r94 {
    @JvmField
    var l = 0
}

/** A job that can be cancelled. */
interface oa2 : ParentJob {
    fun c(cause: Throwable?)

    /** (A) Runs [handler] with the cause once the job completes (invokeOnCompletion). */
    fun y(handler: kq1): Any?
}

/** A value that suspends until it is ready. */
interface ge1 {
    fun e(continuation: KContinuation<*>, value: Any?): Any?
}

interface df0 {
    val C: Boolean
    val B: Sender
    val E: Any?

    interface Sender {
        fun i(mode: Int)
        fun o(item: Any?, continuation: KContinuation<*>): Any?
    }
}

interface fw0
interface rz0 {
    val z: Source

    interface Source {
        fun a(): Flow<Any?>
    }
}

class jd1 {
    /** The motion state (a visibility animation's), awaited by ContinuationRunner kind 5; [b]-[f] its last pass (UtilityHelpers.animateContent). */
    lateinit var a: fw4
    @JvmField var b: Boolean = false
    @JvmField var c: yc1? = null
    @JvmField var d: Boolean = false
    @JvmField var e: kd1? = null
    @JvmField var f: fg1? = null

    fun interface Awaiter {
        fun d(continuation: KContinuation<*>): Any?
    }
}

abstract class um1 {
    @JvmField
    var F: Any? = null
}

class o72 {
    @JvmField
    var n: Any? = null
}

/** An animation's state: a() is its velocity. */
interface mf {
    /** The velocity. */
    fun a(): Any?

    /** The value, as a state. */
    val m: l35
}

interface r93 {
    val i: Any?
}

interface lc {
    val G: ge1
}

interface lp4 {
    fun c1(continuation: KContinuation<*>): Any?
}

interface je5
interface iw0 {
    fun a(continuation: KContinuation<*>): Any?
}

interface bg5 {
    val G: ge1
}

interface kk {
    fun n(continuation: KContinuation<*>): Any?
}

interface mu5 {
    fun e(continuation: KContinuation<*>): Any?
}

interface wk5 {
    val z: Holder

    interface Holder {
        val a: Flow<Any?>
    }
}

/** A text with its annotations: [m] is the text, [spans] its styles over ranges (null for none). */
class ng(@JvmField val m: String) {
    @JvmField var spans: List<mg>? = null

    constructor(spans: List<mg>?, text: String) : this(text) {
        this.spans = spans
    }
}

/** Builds a text: a() appends (its styles move with it), c() gives it. */
class lg(start: ng) {
    private val text = StringBuilder()
    private val spans = ArrayList<mg>()

    init {
        a(start)
    }

    fun a(more: ng) {
        val offset = text.length
        more.spans?.forEach { spans.add(mg(it.a + offset, it.b + offset, it.c)) }
        text.append(more.m)
    }

    fun c(): ng = ng(spans.takeIf { it.isNotEmpty() }?.toList(), text.toString())
}

/** A text range packed in a long ([a]): the start in the high, the end in the low 32 bits. */
class wi5(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(range: Long): Boolean = g(range) == f(range)

        @JvmStatic
        fun f(range: Long): Int = (range ushr 32).toInt()

        @JvmStatic
        fun g(range: Long): Int = range.toInt()

        /** The smaller end. */
        @JvmStatic
        fun h(range: Long): Int = minOf(f(range), g(range))

        @JvmStatic
        fun i(range: Long): Int = maxOf(f(range), g(range))

        /** The range boxed. */
        @JvmStatic
        fun a(range: Long): TextRangeValue = TextRangeValue(range)
    }
}

/** A text range (start and end packed in a long) boxed. */
data class TextRangeValue(@JvmField val packed: Long)

/** A text field's selection manager: [l] gives its value (text [sg5.Value.a], selection [sg5.Value.b]). */
interface sg5 {
    fun l(): Value
    fun h(): Boolean
    val f: Any?
    val c: ValueSink
    fun r(state: cv1)
    val a: Flags
    val h: Any?

    class Value(@JvmField val a: ng, @JvmField val b: Long)

    interface ValueSink {
        fun n(value: Value)
    }

    interface Flags {
        var e: Boolean
    }

    companion object {
        @JvmStatic
        fun b(text: ng, selection: Long): Value = Value(text, selection)
    }
}

/** A read-only text field state. */
interface ks3

/** The text before, after and in a value's selection. */
object yr2 {
    /** (U) The painter of drawable [id] (painterResource). */
    @JvmStatic
    fun u(id: Int, composer: yr1): yq3 = yq3(id)

    @JvmStatic
    fun o(value: sg5.Value): ng? = if (wi5.e(value.b)) null else ng(value.a.m.substring(wi5.h(value.b), wi5.i(value.b)))

    @JvmStatic
    fun q(value: sg5.Value, maxChars: Int): ng {
        val end = wi5.h(value.b)
        return ng(value.a.m.substring(maxOf(0, end - maxChars), end))
    }

    @JvmStatic
    fun p(value: sg5.Value, maxChars: Int): ng {
        val start = wi5.i(value.b)
        return ng(value.a.m.substring(start, minOf(value.a.m.length, start + maxChars)))
    }
}

/** A clipboard: a() sets its entry; [a] is the platform clipboard behind it. */
interface m8 {
    fun a(entry: Any?)

    val a: Native

    interface Native {
        fun O(): android.content.ClipboardManager
    }
}

/** An offset packed in a long, boxed. */
object uk3 {
    @JvmStatic
    fun a(packed: Long): OffsetValue = OffsetValue(packed)
}

/** Flow terminals as the bodies call them. */
object aw4 {
    @JvmStatic
    fun k(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: KContinuation<*>): Any? = flow.a(collector, continuation)
}

object pp2 {
    /** A flow of [block]'s value, read again whenever the state it reads changes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H(block: Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow { (block as () -> Any?)() }

    /** Draws a bar of [color], [thickness] high, across [scope] between insets of [inset], centred vertically. */
    @JvmStatic
    fun j(scope: u91, color: Long, thickness: Float, inset: Float) {
        val width = Float.fromBits((scope.getSize() ushr 32).toInt())
        val height = Float.fromBits(scope.getSize().toInt())
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        u91.drawRectWithDefaults(scope, color, pack(inset, (height - thickness) / 2), pack(width - 2 * inset, thickness), 1f, 0)
    }

    /** rememberSaveableStateHolder. */
    @JvmStatic
    fun G(composer: yr1): fl4 = fl4()

    /** collectAsState of a state flow: its value now (a snapshot of it at this read). */
    @JvmStatic
    fun h(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: yr1): l35 = object : l35(null) {
        override fun getValue(): Any? = flow.value
    }
}

object uy0 {
    /** Collects [flow], running [block] (a suspend lambda of the value) for its latest value. */
    @JvmStatic
    fun C(flow: Any?, block: Any?, continuation: KContinuation<*>): Any? =
        start(continuation) { @Suppress("UNCHECKED_CAST") (flow as Flow<Any?>).collectLatest { Coroutines.run(block, it) } }

    /** The flow's first value (Flow.first). */
    @JvmName("first")
    suspend fun <T> B(flow: Flow<T>): T = flow.first()
}

object fg2 {
    /** Runs [block] in a child scope and returns once it and its children have finished. */
    @JvmStatic
    fun W(block: Any?, continuation: KContinuation<*>): Any? = start(continuation) { Coroutines.coroutineScope(block) }

    /** The same, called from Kotlin: the block's result. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("scoped")
    suspend fun <T> W(block: Any?): T = Coroutines.coroutineScope(block) as T

    /** rememberComposableLambda(key, block) under its short name. */
    @JvmStatic
    fun U0(key: Int, block: Any?, composer: yr1): hk0 = hk0(key, true, block)

    /** A coroutine scope over [context]. */
    @JvmStatic
    fun E(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

object cp2 {
    /** The frame clock of [context]: here one frame every 16 ms. */
    @JvmStatic
    fun m(context: CoroutineContext): FrameClock = FrameClock

    object FrameClock {
        /** Waits for the next frame, then calls [block] with its time in nanoseconds. */
        @Suppress("UNCHECKED_CAST")
        fun a(continuation: KContinuation<*>, block: Any?): Any? = start(continuation) {
            delay(16)
            (block as (Long) -> Any?)(System.nanoTime())
        }
    }

    /** Waits for the next frame (one every 16 ms here), then calls [block] with its time in nanoseconds. */
    @JvmStatic
    fun z(block: Invokable, continuation: KContinuation<*>): Any? = start(continuation) {
        delay(16)
        block.invoke(System.nanoTime())
    }

    /** [type] keeping what [origin] carries besides its shape: here nothing more, so [type]. */
    @JvmStatic
    fun o(type: pn2, origin: pn2?): pn2 = type
}

object wo2 {
    /** Animates [state] to [target] with [spec]: with no frames here it settles at once. */
    @JvmStatic
    fun l(state: mf, target: Float, spec: Any?, keepVelocity: Boolean, block: Any?, continuation: KContinuation<*>, mask: Int): Any? = Unit

    /** The same from Kotlin: with no frames the animation reaches [target] at once, in one frame told to [block]. */
    @JvmStatic
    suspend fun l(state: mf, target: Float, spec: Any?, keepVelocity: Boolean, block: kq1?, mask: Int) {
        (state as? AnimState)?.let {
            it.value = target
            it.n = rf(0f)
        }
        block?.invoke(state)
    }

    /** Runs [animation] on [state] from [startTime]: with no frames here it settles at its target at once, one frame told to [onFrame]. */
    @JvmStatic
    suspend fun g(state: AnimState, animation: ia5, startTime: Long, onFrame: ce) {
        state.value = animation.c
        state.n = rf(0f)
        onFrame.invoke(state)
    }

    /** The built-in types of [type]'s module. */
    @JvmStatic
    fun x(type: pn2?): BuiltInTypes = BuiltInTypes
}

class ro0(@JvmField val kind: Byte) : () -> Any? {
    @JvmField
    var m: Any? = null

    override fun invoke(): Any? = m
}

class hw1(@JvmField val kind: Byte) : () -> Any? {
    @JvmField
    var m: Any? = null

    @JvmField
    var n: Any? = null

    override fun invoke(): Any? = m

    fun a(): Any? = invoke()
}

class ab(@JvmField val kind: Byte) {
    @JvmField
    var m: Any? = null
}

class ee3(@JvmField val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

class m90(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var m: Any? = null

    override suspend fun emit(value: Any?) {}
}

class q60(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var m: Any? = null

    @JvmField
    var n: Any? = null

    @JvmField
    var o: Any? = null

    @JvmField
    var p: Any? = null

    override suspend fun emit(value: Any?) {}
}

class il(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var m: Any? = null

    @JvmField
    var n: Any? = null

    override suspend fun emit(value: Any?) {}
}

class e90(@JvmField val owner: Any?, completion: Continuation?) : SuspendLambdaBase(2, completion), BiCallable {
    override fun invoke(value: Any?, continuation: Any?): Any? = Unit
}

class ew2(arity: Int, completion: Continuation?, @JvmField val kind: Byte) : SuspendLambdaBase(arity, completion), BiCallable {
    override fun invoke(value: Any?, continuation: Any?): Any? = Unit
}

class v(@JvmField val owner: Any?, completion: Continuation?, @JvmField val kind: Byte) : SuspendLambdaBase(2, completion), BiCallable {
    /** Kind 20 receives the next item of its owner's queue (a pointer-scroll node's deltas); others do nothing. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 20.toByte()) return Unit
        val queue = owner as EventQueue
        val body: suspend () -> Any? = { queue.receive() }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
