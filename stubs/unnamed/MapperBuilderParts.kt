// Stands in for the library internals that MapperBuilder's roles use, each with only the members it
// calls: vector path nodes and the float scanner, notification builder/manager compat and its side
// channel, the Room migration type, the sorted pair map, pointer-input history, data-store states,
// the HTTP call's route planning, the descriptor/annotation builders of Kotlin metadata, fragment
// permission requests and the service-connection tracker's marker.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.IOException
import java.util.ArrayDeque
import java.util.TreeSet

// --- the roles MapperBuilder implements -------------------------------------------------------

/** Finds a child for a key (first match wins). */
interface t53 {
    fun J(mc: mc0): cc0?
}

/** A copy builder of a descriptor: each step returns the builder; build() makes the copy. */
interface dr1 {
    fun A(): dr1
    fun B(): dr1
    fun D(): dr1
    fun a(i: i31): dr1
    fun d(): dr1
    fun g(list: List<*>): dr1
    fun k(entry: c83): dr1
    fun m(rh: rh): dr1
    fun n(): dr1
    fun o(pn: pn2): dr1
    fun s(): dr1
    fun t(yy: yy0): dr1
    fun u(i: Int): dr1
    fun v(gq: gq2): dr1
    fun w(sc: sc3): dr1
    fun x(): dr1
    fun build(): er1
}

/** A metadata annotation visitor. */
interface dn2 {
    fun b()
    fun f(sc: sc3, qc: qc0)
    fun j(sc: sc3): en2?
    fun p(sc: sc3, mc: mc0, sc1: sc3)
    fun r(sc: sc3, o: Any?)
    fun z(mc: mc0, sc: sc3): dn2?
}

/** Focus/selection of a node: C answers whether the node takes it, c hands it over. */
interface vt0 {
    fun C(z: z43): Boolean
    fun c(z: z43, flag: Boolean)
    fun y(): Boolean
}

/** An HTTP call's chain: the planner [l] and the proceeding call [e]. */
interface tr2 {
    fun e(): k84?
    fun l(): p84
}

/** Receives an activity result (permission grants by name). */
interface o4 {
    fun h(o: Any?)
}

interface dc0
interface zf1

// --- vector path nodes ----------------------------------------------------------------------

class ps3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var f = false
    @JvmField var g = false
    @JvmField var h = 0f
    @JvmField var i = 0f
}
class ys3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var f = false
    @JvmField var g = false
    @JvmField var h = 0f
    @JvmField var i = 0f
}
class rs3(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float, @JvmField val x3: Float, @JvmField val y3: Float) : it3(0)
class zs3(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float, @JvmField val dx3: Float, @JvmField val dy3: Float) : it3(0)
class ss3(@JvmField val x: Float) : it3(0)
class at3(@JvmField val dx: Float) : it3(0)
class ht3(@JvmField val y: Float) : it3(0)
class gt3(@JvmField val dy: Float) : it3(0)
class ts3(@JvmField val x: Float, @JvmField val y: Float) : it3(0)
class bt3(@JvmField val dx: Float, @JvmField val dy: Float) : it3(0)
class us3(@JvmField val x: Float, @JvmField val y: Float) : it3(0)
class ws3(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : it3(0)
class et3(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : it3(0)
class vs3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var f = 0f
}
class dt3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var f = 0f
}
class xs3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
}
class ft3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
}
class ct3(mode: Int) : it3(mode) {
    @JvmField var c = 0f
    @JvmField var d = 0f
}
/** Close. */
class qs3 private constructor() : it3(0) {
    companion object {
        @JvmField
        val c = qs3()
    }
}

// --- DepthSortedSet ---------------------------------------------------------------------------

/** A sorted set of nodes. */
class p15(comparator: Comparator<Any?>) {
    private val set = TreeSet(comparator)

    fun add(node: Any?): Boolean = set.add(node)

    fun remove(node: Any?): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}

object jg3 {
    /** Suspends until the caller's job is cancelled (kotlinx awaitCancellation, explicit continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { kotlinx.coroutines.awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /** A spring animation spec: damping ratio, stiffness and visibility threshold (mask: which were given). */
    @JvmStatic
    fun U(dampingRatio: Float, stiffness: Float, threshold: Float, mask: Int): Triple<Float, Float, Float> = Triple(dampingRatio, stiffness, threshold)

    /** (U) A spring spec of a value of any type (its threshold left to default). */
    @JvmStatic
    fun U(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): mo0 = mo0(dampingRatio, stiffness)

    /** Orders nodes consistently (by identity). */
    @JvmField
    val h: Comparator<Any?> = Comparator { a, b ->
        val c = System.identityHashCode(a).compareTo(System.identityHashCode(b))
        if (c != 0 || a === b) c else a.hashCode().compareTo(b.hashCode())
    }
}

object z12 {
    /** A broken precondition. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

object y12 {
    /** A rejected argument. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

// --- notifications --------------------------------------------------------------------------

/** Builds a notification on [channelId]: [o] carries icon and flags, [g] the content intent. */
class zh3(@JvmField val context: Context, @JvmField val channelId: String?) {
    @JvmField
    val o = Notification()

    @JvmField
    var g: PendingIntent? = null

    @JvmField
    var title: CharSequence? = null

    @JvmField
    var text: CharSequence? = null

    /** Sets [flag] on the notification. */
    fun d(flag: Int) {
        o.flags = o.flags or flag
    }

    /** The text under the title (the same as [text]). */
    var contentText: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    private val actions = ArrayList<Notification.Action>()

    fun setContentText(value: CharSequence?): zh3 = apply { text = value }

    fun setAutoCancel(autoCancel: Boolean): zh3 = apply {
        o.flags = if (autoCancel) o.flags or Notification.FLAG_AUTO_CANCEL else o.flags and Notification.FLAG_AUTO_CANCEL.inv()
    }

    fun setContentIntent(intent: PendingIntent?): zh3 = apply { g = intent }

    @Suppress("DEPRECATION")
    fun setPriority(priority: Int): zh3 = apply { o.priority = priority }

    fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?): zh3 = apply {
        actions.add(Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(context, icon), title, intent).build())
    }

    fun build(): Notification {
        val b = Notification.Builder(context, channelId).setSmallIcon(o.icon).setContentIntent(g)
        title?.let { b.setContentTitle(it) }
        text?.let { b.setContentText(it) }
        actions.forEach { b.addAction(it) }
        @Suppress("DEPRECATION")
        b.setPriority(o.priority)
        val n = b.build()
        n.flags = n.flags or o.flags
        return n
    }
}

/** The app's notification manager: [a] the context, [b] the system manager. */
class gi3 private constructor(@JvmField val a: Context) {
    @JvmField
    val b: NotificationManager = a.getSystemService(NotificationManager::class.java)!!

    companion object {
        @JvmField
        val f = Any()

        @JvmField
        var g: fi3? = null

        @JvmStatic
        fun a(context: Context) = gi3(context)
    }
}

/** A notification to post through the side channel. */
class ci3 {
    @JvmField var a: String? = null
    @JvmField var b = 0
    @JvmField var c: Notification? = null
}

/** The side channel: posts handed-over notifications from its own handler. */
class fi3(context: Context) {
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @JvmField
    val b = Handler(Looper.getMainLooper()) { msg: Message ->
        val task = msg.obj as ci3
        manager.notify(null, task.b, task.c)
        true
    }
}

// --- Room migration -------------------------------------------------------------------------

/** A schema migration between two versions. */
abstract class k73(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: SqliteDatabase)
}

// --- graphics transforms --------------------------------------------------------------------

/** The transform of a draw scope: clip rect [f], translate [g], rotate [c], scale [b]. */
interface g50 {
    fun f(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    fun g(dx: Float, dy: Float)
    fun c(degrees: Float)
    fun b(sx: Float, sy: Float)

    /** Saves the canvas state (l) and restores it (i); nothing is drawn here, so there is nothing to keep. */
    fun l() {}

    fun i() {}
}

// --- pointer input --------------------------------------------------------------------------

/** A long-keyed sparse map. */
class m03(capacity: Int) {
    private val map = LinkedHashMap<Long, Any?>(capacity.coerceAtLeast(1))

    fun a(key: Long): Any? = map[key]

    fun c(key: Long, value: Any?) {
        map[key] = value
    }

    fun d(key: Long) {
        map.remove(key)
    }

    fun size() = map.size
}

/** One pointer's data in an input event. */
class hx3 {
    @JvmField var a = 0L
    @JvmField var b = 0L
    @JvmField var c = 0L
    @JvmField var d = 0L
    @JvmField var e = false
    @JvmField var f = 0f
    @JvmField var g: Byte = 0
    @JvmField var i = ArrayList<Any?>()
    @JvmField var j = 0L
    @JvmField var k = 0f
    @JvmField var l = 0L
    @JvmField var m = 0L
}

/** A pressed pointer remembered for the next event: uptime, screen position, down. */
class fx3 {
    @JvmField var a = 0L
    @JvmField var b = 0L
    @JvmField var c = false
}

/** An input event: [b] its pointers (hx3). */
class gx3(@JvmField val b: ArrayList<Any?>) {
    /** A type's classifier [a] with its own arguments (b) and the outer class' part [c] (an inner class' type). */
    @JvmField var a: id0? = null
    @JvmField var c: gx3? = null

    constructor(classifier: id0, arguments: List<*>, outer: gx3?) : this(ArrayList(arguments)) {
        a = classifier
        c = outer
    }
}

/** A kind-switched holder; kind 28 carries the pointer changes [m] of event [n]. */
class n22(@JvmField val kind: Byte) {
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
}

// --- data store states ----------------------------------------------------------------------

/** A data store's state, with the data [a] version. */
abstract class j35(@JvmField val a: Int)
class vw0(@JvmField val value: Any?, version: Int) : j35(version)
class t74(@JvmField val error: Throwable, version: Int) : j35(version)
class li1(@JvmField val error: Throwable) : j35(Int.MAX_VALUE)
class mg3(version: Int) : j35(version)
object xy5 {
    /** Not read yet. */
    @JvmField
    val b: j35 = object : j35(-1) {}
}

// --- continuations ---------------------------------------------------------------------------

/** A continuation's state before completion. */
interface nh3

/** A failure handed to a waiting continuation. */
open class ft1(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** A success handed to a waiting continuation. */
class ht1(@JvmField val value: Any?)

// --- JSON mapper features -------------------------------------------------------------------

/** A feature turned on by a mapper builder. */
interface x23

/** A feature: its bit [m]. */
class bt4(@JvmField val m: Int) : x23

/** A slot of the mapper's per-kind cache. */
class sa3 {
    @JvmField var value: Any? = null
}

/** Slots of the mapper's per-kind cache, made on first use. */
class lh0 {
    @JvmField var m: Array<sa3?>? = null

    companion object {
        @JvmField
        val n = 16
    }
}

// --- descriptor builders and metadata visitors ----------------------------------------------

/** A function (see TypeBuildParts.kt): its extension receiver (J), value parameters (y0) and return type (j). */
interface er1 {
    fun J(): l36?
    fun y0(): List<l36>
    fun j(): pn2?
}
/** A function a copy builder built: its receiver, parameters and return type as set. */
class me1 : er1 {
    @JvmField var receiver: l36? = null
    @JvmField var parameters: List<l36> = emptyList()
    @JvmField var returnType: pn2? = null
    override fun J(): l36? = receiver
    override fun y0(): List<l36> = parameters
    override fun j(): pn2? = returnType
}
interface i31
interface c83
interface rh
/** A Kotlin type (see TypeApproxParts.kt): its arguments (D0), constructor (F0), nullability (G0), unwrapped form (I0). */
interface pn2 {
    fun D0(): List<kw5>
    fun F0(): gv5
    fun G0(): Boolean
    fun I0(): z06
}
interface yy0
interface gq2
interface qc0
interface mc0 {
    fun g(): fo1
}
interface fo1
interface fq3 {
    fun children(key: fo1): List<bq3>
}
interface bq3
interface cc0
/** A child entry whose [v] finds further children. */
class f10(@JvmField val v: t53) : bq3

/** A node that focus moves to: [u] its owner, [v] its element. */
interface z43
class h75(@JvmField val u: Owner, @JvmField val v: e53?) : z43 {
    /** The node's owner: [j] its focus target, which [Target.c] (un)captures. */
    interface Owner {
        fun j(): Target
    }

    interface Target {
        fun c(captured: Boolean)
    }
}
interface e53
/** The focus role's state: [n] the current node. */
class f4 {
    @JvmField var n: z43? = null
}

/** A metadata name: [b] its text. */
interface sc3 {
    fun b(): String
}

/** Visits an array of metadata values. */
interface en2

/** The visitor of a metadata array value: mode 0 class names/data, 1 strings. */
class v74(@JvmField val owner: Any?, @JvmField val mode: Byte) : en2

/** The header read from Kotlin metadata: [l] version, [m] multifile class name. */
class w74 {
    @JvmField var l: IntArray? = null
    @JvmField var m: String? = null
}

// --- HTTP route planning --------------------------------------------------------------------

/** The response of a planned call. */
interface k84

/** A connection plan. */
interface pn0

/** The result of a connect attempt: [b] the next plan, [c] the failure. */
class ng4(@JvmField val b: pn0?, @JvmField val c: Throwable?)

/** A planned connection: ready [e], its connect result [f]/[c], the response [d]. */
interface og4 {
    fun e(): Boolean
    fun f(): ng4
    fun c(): ng4
    fun d(): k84
}

/** The planner: [l] the call (cancelled flag [C]), [b] the next plan, [q] deferred plans, [a] whether to retry. */
abstract class p84 {
    @JvmField
    val q = ArrayDeque<Any?>()

    @JvmField
    val l = CallState()

    abstract fun b(): og4

    abstract fun a(failed: Any?): Boolean

    class CallState {
        @JvmField
        var C = false
    }
}

/** A failure that ends retrying. */
class za1(message: String?) : IOException(message)

// --- fragments ------------------------------------------------------------------------------

/** A pending permission request of the fragment [l]. */
class so1(@JvmField val l: String)

/** The fragment manager's permission queue [C] and its fragment store [c_2]. */
class vo1 {
    @JvmField
    val C = ArrayDeque<so1>()

    @JvmField
    val c_2 = Store()

    class Store {
        private val active = HashMap<String, Any?>()

        fun D(who: String): Any? = active[who]
    }
}

/** A connection the tracker binds directly, without tracking. */
abstract class tj6 : ServiceConnection

/** Package information wrapper: [a] the context. */
class fe6 private constructor(@JvmField val a: Context) {
    companion object {
        @JvmStatic
        fun a(context: Context) = fe6(context)
    }
}

// --- snapshots ------------------------------------------------------------------------------

/** A kind-switched callback holder; [m] what the kind works on. */
class u4(@JvmField val kind: Byte) {
    @JvmField
    var m: Any? = null
}

// --- snapshot read observation ---------------------------------------------------------------

/** The current snapshot as the text-scaling role reads it; [e] its read observer (none exposed here). */
class q05(@JvmField val snapshot: androidx.compose.runtime.snapshots.Snapshot) {
    fun e(): kq1? = null
}

object r74 {
    @JvmStatic
    fun h(): q05 = q05(androidx.compose.runtime.snapshots.Snapshot.current)

    /** Enters [snapshot] for reads without observation; the served runtime keeps the current one. */
    @JvmStatic
    fun i(snapshot: q05?): q05? = snapshot

    @JvmStatic
    fun l(snapshot: q05?, previous: q05?, observer: kq1?) {}
}

object cr2 {
    /** (S) The value of proto extension [extension] at [index] of [proto], or null: no extension is decoded here. */
    @JvmStatic
    fun o(proto: m34, extension: ls1, index: Int): Any? = null

    /** The children of [parent] under [key]. */
    @JvmStatic
    fun t(parent: fq3, key: fo1): ArrayList<bq3> = ArrayList(parent.children(key))

    /** A box of [modifier] with no content: the stand-in lays nothing out. */
    @JvmStatic
    fun c(composer: yr1, modifier: n83) {}
}

// --- telemetry attributes ---------------------------------------------------------------------

/** Telemetry attributes: key/value pairs in one array, sorted by key name ([c]). */
class im(@JvmField val data: Array<Any?>) {
    companion object {
        /** Orders attribute keys (t52) by name, missing keys first. */
        @JvmField
        val c: Comparator<Any?> = Comparator { a, b -> compareValues((a as t52?)?.b, (b as t52?)?.b) }
    }
}

/** Sorts key/value pairs. */
object h02 {
    /** Sorts the pairs of [source] in [begin, end) by key with [comparator] (stable) into [target]. */
    @JvmStatic
    fun a(source: Array<Any?>, begin: Int, end: Int, target: Array<Any?>, comparator: Comparator<Any?>) {
        val pairs = (begin until end step 2).map { source[it] to source[it + 1] }.sortedWith { x, y -> comparator.compare(x.first, y.first) }
        pairs.forEachIndexed { i, (key, value) ->
            target[begin + 2 * i] = key
            target[begin + 2 * i + 1] = value
        }
    }
}

/** A size rule: q gives a length for the available size [i] at density [g]. */
interface ee4 {
    fun q(g: g21, i: Int): Int
}
