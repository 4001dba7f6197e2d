// Stands in for the library pieces that SwitchLambda's callbacks act on, under their short names: the UI
// toolkit's key-event node, elevation shadow node with its outlines and platform paths, text-input sessions,
// lifecycle events, lazy-list scroll pieces, draw scopes, navigation state and navigator, focus/pointer
// handlers, the recomposer's shutdown, a state saver; the serialization runtime's class-descriptor
// builder and polymorphic serializer; the HTTP SDK's request parameters and headers (for OpenTelemetry
// attributes). No renderer, no layout engine: paths are built on the platform Path, nothing is drawn.
package unnamed

import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.inputmethod.InputConnection

/** A key event as the event node receives it. */
class r26(@JvmField val key: Any?)

/** A key-event node: [g] handles an event, then the optional listener [i] sees it. */
open class wu1 {
    @JvmField var i: kq1? = null
    open fun g(event: r26) {}
}

/** A length in dp (Dp's boxed form): [l] its value; a(v) boxes, b(x, y) compares. */
class s71(@JvmField val l: Float) : Dp(l), Comparable<s71> {
    override fun compareTo(other: s71): Int = l.compareTo(other.l)

    companion object {
        @JvmStatic fun a(value: Float): s71 = s71(value)
        @JvmStatic fun b(first: Float, second: Float): Int = first.compareTo(second)
    }
}

/** An animated elevation: its current value [m] (an s71). */
class ElevationAnimation(initial: Float) {
    @JvmField val m: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(s71(initial))
}

/** The elevation a node draws its shadow at: [d] the animation. */
class ElevationHolder(@JvmField val d: ElevationAnimation)

/** A node that draws an elevation shadow along its bottom edge: [K] its elevation, [J] its shape (null: the theme's). */
open class b12(@JvmField val K: ElevationHolder) {
    @JvmField var J: tv4? = null
}

/** A rectangular outline: [a] its rect. */
class so3(@JvmField val a: RectF) : bq2()

/** A rounded rectangle: [rect] with the corner radii [radii] (x, y for each of the four corners). */
class RoundRect(@JvmField val rect: RectF, @JvmField val radii: FloatArray)

/** A rounded-rectangle outline: [a] its rounded rect. */
class to3(@JvmField val a: RoundRect) : bq2()

/** An outline of any path [a]. */
class ro3(@JvmField val a: sb) : bq2()

/** A path on the platform Path [a], with the rect [b] it keeps for adding rects. */
class sb(@JvmField val a: Path) {
    @JvmField var b: RectF? = null

    /** This path becomes [first] combined with [second] by the op [op] (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    fun f(first: sb, second: sb, op: Int): Boolean = a.op(first.a, second.a, Path.Op.values()[op])

    companion object {
        /** Adds [rect] to [path]. */
        @JvmStatic fun b(path: sb, rect: RectF) = path.a.addRect(rect, Path.Direction.CCW)

        /** Adds the rounded rectangle [rect] to [path]. */
        @JvmStatic fun c(path: sb, rect: RoundRect) = path.a.addRoundRect(rect.rect, rect.radii, Path.Direction.CCW)

        /** Adds [other] to [path]. */
        @JvmStatic fun a(path: sb, other: sb) = path.a.addPath(other.a)
    }
}

/** Paths: a() a new empty one; b(message) a failed requirement. */
object ub {
    @JvmStatic fun a(): sb = sb(Path())
    @JvmStatic fun b(message: String): Unit = throw IllegalArgumentException(message)
}

/** The theme's shape for a key: a rectangle (no theme shapes are kept). */
object xv4 {
    @JvmStatic fun a(shapes: Any?, key: Int): tv4 = tv4()
}

/** A platform text-input session: its open connection [b]. */
class ri3 {
    @JvmField var b: InputConnection? = null
}

/** A text-input request: [a] the session it opened. */
class d76(@JvmField val a: ri3?) {
    override fun equals(other: Any?): Boolean = other === this || other is ri3 && other === a
    override fun hashCode(): Int = System.identityHashCode(a)
}

/** A small mutable vector: [l] its items, [n] its size; k(i) removes item i. */
class ec3 {
    @JvmField var l: Array<Any?> = arrayOfNulls(16)
    @JvmField var n: Int = 0

    constructor()

    /** (U) A vector over [l] holding its first [n] items (ComposeLambda's node stack). */
    constructor(n: Int, l: Array<Any?>) {
        this.n = n
        this.l = l
    }

    fun b(item: Any?) {
        if (n == l.size) l = l.copyOf(n * 2)
        l[n++] = item
    }

    fun k(index: Int): Any? {
        val item = l[index]
        System.arraycopy(l, index + 1, l, index, n - index - 1)
        l[--n] = null
        return item
    }
}

/** What a text-input service runs when its last session ends. */
fun interface InputStop {
    fun a()
}

/** A text-input service: its open sessions [d]; [b] runs once none remain. */
class o22(@JvmField val b: InputStop) {
    @JvmField val d = ec3()
}

/** A lifecycle event of kind [kind] (8 a start, 10 a resume, 11 a show): [b] what it is about. */
class w4(@JvmField val kind: Byte) {
    @JvmField var b: Any? = null
}

/** A lifecycle owner whose start event the callback builds. */
open class vr2

/** A lifecycle owner whose resume event the callback builds. */
open class ds2

/** A window that shows itself before its show event. */
open class v73 {
    @JvmField var shown = false
    open fun show() { shown = true }
}

/** The scope prefetching runs in. */
interface vg6

/** A lazy list's measured layout (ht2.LayoutInfo is one). */
abstract class xs2 {
    /** This layout scrolled by [delta] without measuring again, or null when it can't be. */
    abstract fun h(delta: Int, updateAnimations: Boolean): xs2?
}

/** A lazy list's prefetching: f(scope, delta, layout) is told of each scroll. */
interface rs2 {
    fun f(scope: vg6, delta: Float, layout: xs2)
}

/** A filter of values: d(value) tells whether it passes. */
fun interface gl4 {
    fun d(value: Any?): Boolean
}

/** A lookup by index. */
fun interface c33 {
    fun d(index: Int?): Any?
}

/** HTTP headers: b(name) the values of [name], in order. */
class xv1(private val values: Map<String, List<String>>) {
    fun b(name: String): List<String> = values.entries.filter { it.key.equals(name, true) }.flatMap { it.value }
}

/** A model name: a() its value. */
class e83(private val value: JsonField<String>) {
    fun a(): JsonField<String> = value
}

/** An effort level: a() its value. */
class hp3(private val value: JsonField<String>) {
    fun a(): JsonField<String> = value
}

/** A request's output settings: [a] effort, [b] format, [c] other properties; b() the effort. */
class ip3(@JvmField val a: JsonField<hp3>, @JvmField val b: JsonField<Any>, @JvmField val c: Map<String, JsonElement2>) {
    fun b(): JsonField<hp3> = a
}

/** A service tier: a() its value. */
class k63(private val value: JsonField<String>) {
    fun a(): JsonField<String> = value
}

/** Thinking turned on: d() its type, b() its token budget. */
class tj5(private val type: JsonElement2, private val budget: JsonField<Long>) {
    fun d(): JsonElement2 = type
    fun b(): JsonField<Long> = budget
}

/** Thinking turned off: b() its type. */
class rj5(private val type: JsonElement2) {
    fun b(): JsonElement2 = type
}

/** Adaptive thinking: b() its type. */
class qj5(private val type: JsonElement2) {
    fun b(): JsonElement2 = type
}

/** Another thinking variant: c() its type. */
class pj5(private val type: JsonElement2) {
    fun c(): JsonElement2 = type
}

/** A thinking configuration: one of [a] (on), [b] (off), [c_2] (adaptive), [d] (other). */
class yj5(@JvmField val a: tj5?, @JvmField val b: rj5?, @JvmField val c_2: qj5?, @JvmField val d: pj5?)

/**
 * A message request's parameters: [a]..[q] its fields as its hash takes them; i() the model, f() max tokens,
 * j() output settings, k() service tier, o() thinking.
 */
class i63(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: JsonField<Long>, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: JsonField<e83>, @JvmField val j: JsonField<ip3>, @JvmField val k: JsonField<k63>,
    @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: JsonField<yj5>,
    @JvmField val p: Any?, @JvmField val q: Any?,
) {
    fun f(): JsonField<Long> = f
    fun i(): JsonField<e83> = i
    fun j(): JsonField<ip3> = j
    fun k(): JsonField<k63> = k
    fun o(): JsonField<yj5> = o
}

/** A message request: its parameters [a] and own headers a(). */
class o63(@JvmField val a: i63, private val headers: xv1) {
    fun a(): xv1 = headers
}

/** OpenTelemetry attributes: c(builder, key, field) sets [key] to [field]'s value when it has one. */
object ts5 {
    @JvmStatic
    fun c(builder: vn0, key: t52, field: JsonField<*>?) {
        val value = field?.asKnown()?.orElse(null) ?: return
        builder.T(key, if (value is JsonField<*>) value.asKnown().orElse(null) ?: return else value)
    }
}

/** Collections: a0(target, items) adds all [items]. */
object ai0 {
    @JvmStatic fun a0(target: MutableCollection<in String>, items: Iterable<String>): Boolean = target.addAll(items)
}

/** A navigation controller's saved state: [d] the navigators', [e] the back stack's, [m] ids by destination, [n] saved back stacks by id. */
open class od3 {
    @JvmField var d: Bundle? = null
    @JvmField var e: Array<Bundle>? = null
    @JvmField val m = LinkedHashMap<Int, String?>()
    @JvmField val n = LinkedHashMap<String, om<ld3>>()
}

/** A back stack entry's saved state. */
class ld3(@JvmField val a: Bundle)

/** Navigation controllers: p(context) a new one. */
object zr2 {
    /** [value] rounded to the nearest int. */
    @JvmStatic fun g(value: Float): Int = Math.round(value)

    @JvmStatic fun p(context: android.content.Context): be3 = be3(be3.State(be3.Stack())).also { it.a = context }
}

/** A navigator: c(destination) where it navigates to (the destination itself), b() its state. */
open class kf3 {
    open fun c(destination: ud3): ud3? = destination
    open fun b(): Entries = Entries()

    /** A navigator's state: b(destination, arguments) a new entry for [destination]. */
    open class Entries {
        open fun b(destination: ud3, arguments: Bundle?): id3 =
            id3(destination.javaClass.name).also { it.m = destination; it.arguments = arguments }
    }
}

/** An event for a handler. */
class l83

/** A handler of events. */
fun interface nb3 {
    fun a(event: l83)
}

/** A class descriptor's elements [b]. */
class ik3(@JvmField val b: List<Any?>)

/** A class descriptor builder: [b] its annotations, [names]/[elements] its elements; a(builder, name, descriptor) adds one. */
class vc0(@JvmField val name: String) {
    @JvmField var b: List<Any?> = emptyList()
    @JvmField val names = ArrayList<String>()
    @JvmField val elements = ArrayList<ts4>()

    companion object {
        @JvmStatic
        fun a(builder: vc0, name: String, descriptor: ts4) {
            require(name !in builder.names) { "Element with name '$name' is already registered in ${builder.name}" }
            builder.names.add(name)
            builder.elements.add(descriptor)
        }
    }
}

/** A class reference: f() its simple name. */
class yi2(@JvmField val type: Class<*>) {
    fun f(): String? = type.simpleName
}

/** A polymorphic serializer of base class [a]. */
class ox3(@JvmField val a: yi2)

/** The String descriptor. */
object n65 {
    @JvmField val b: ts4 = a04("kotlin.String", NodeKind("STRING"))
}

/** Serial kinds: [b] contextual. */
object ws4 {
    @JvmField val b = NodeKind("CONTEXTUAL")
}

/** A progress indicator: c() its progress (past 1 it turns). */
open class u54(private var progress: Float) {
    fun c(): Float = progress
}

/** A content draw scope: [l] its draw scope; a() draws the content. */
open class mp2(@JvmField val l: Scope) {
    open fun a() {}

    /** A draw scope: [m] its draw context; i0() its center. */
    class Scope(@JvmField val m: bi) {
        fun i0(): Long {
            val size = m.r()
            val x = Float.fromBits((size ushr 32).toInt()) / 2f
            val y = Float.fromBits(size.toInt()) / 2f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

/** A value sink: z(value) takes a value. */
fun interface em0 {
    fun z(value: Any?)
}

/** A recomposer's states. */
enum class a94 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/**
 * A recomposer: [c_2] its lock, [d] its effect job, [u] its state, [e] the cause it closed with, [r] its
 * runner job.
 */
open class f94(@JvmField val d: oa2?) {
    @JvmField val c_2 = Any()
    @JvmField val u = o35(a94.Inactive)
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null
}

/** A completion handler of kind [kind]; kind 16 finishes [m]'s shutdown (a recomposer) with the cause [n]. */
class dt2(@JvmField val kind: Byte) : kq1 {
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null

    override fun n(arg: Any?): Any? {
        val recomposer = m as f94
        synchronized(recomposer.c_2) {
            val cause = n as Throwable?
            recomposer.e = if (cause != null && arg is Throwable && arg !== cause) cause.also { it.addSuppressed(arg) } else cause
            recomposer.r = null
            recomposer.u.k(null, a94.ShutDown)
        }
        return gz5.a
    }
}

/** A handler of a finished job. */
fun interface i94 {
    fun a(value: jb1)
}

/** A saved state's value type (nullable or not). */
class d15

/** A saved state: its value and its type b(). */
class b15(private val value: Any?, private val type: d15) {
    fun getValue(): Any? = value
    fun b(): d15 = type
}

/** A native SQLite connection. */
class kp1(@JvmField val db: android.database.sqlite.SQLiteDatabase)

/** A draw block of kind [kind]; kind 28 clips [n]'s shadow to the path [m] (nothing is drawn here). */
class s(@JvmField val kind: Byte) {
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
}

/** Failed checks: a(message) a broken argument rule, c(message) a broken state rule. */
object c22 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
