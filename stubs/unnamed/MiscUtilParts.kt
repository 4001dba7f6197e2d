// Stands in for the small library pieces MiscUtilsKt's helpers call: a scope list (rz4), a set base (rh6),
// a slider range (ch3), float/object refs (kf0, t94), a labelled state with its scope (ly3, f01), ranges
// and progressions (m42 = IntSpan, k42), the navigation argument types (d62) and the serial enum kind
// (xs4), a wrapped value and its source (dy1, dd4, z64), the layout-rect registry of a layout tree
// (np2, ok5 and the manager they reach), the lazy list's scroll-to-index steps (js2, m72), layout coordinates
// (pi5), the saved-state owner's view tag (tl4) and the resources local (p9). Nothing is laid out or drawn here.
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A list of scopes (kotlin-reflect's small list). */
class rz4 : ArrayList<Any?>()

/** A read-only set. */
abstract class rh6 : AbstractSet<Any?>()

/** A slider's value range: from [a] to [b]. */
class ch3(@JvmField val a: Float, @JvmField val b: Float)

/** A float reference. */
class kf0 {
    @JvmField var l: Float = 0f
}

/** An object reference. */
class t94 {
    @JvmField var l: Any? = null
}

/** A labelled state: its label [a], frame lock [b], coroutine scope [c] and lock object [d]. */
class ly3 {
    @JvmField var a: String? = null
    @JvmField var b: Any? = null
    @JvmField var c: kotlinx.coroutines.CoroutineScope? = null
    @JvmField var d: Any? = null
}

/** The dispatcher for background work (n). */
object f01 {
    @JvmField val n: CoroutineDispatcher = Dispatchers.Default
}

/** An int progression from [l] to [m] by [n] ([m] is the last element the step reaches). */
class k42(first: Int, last: Int, step: Int) {
    @JvmField val l: Int = first
    @JvmField val m: Int = if (step == 0) throw IllegalArgumentException("Step must be non-zero.") else IntProgression.fromClosedRange(first, last, step).last
    @JvmField val n: Int = step
}

/** An int range is an IntSpan. */
typealias m42 = IntSpan

/** A navigation argument's type, as MiscUtilsKt.internalTypeOf tells them apart. */
enum class d62 {
    ENUM_NULLABLE, ENUM, INT_NULLABLE, INT, BOOL_NULLABLE, BOOL, DOUBLE_NULLABLE, DOUBLE, FLOAT_NULLABLE, FLOAT,
    LONG_NULLABLE, LONG, STRING_NULLABLE, STRING, INT_ARRAY, DOUBLE_ARRAY, BOOL_ARRAY, FLOAT_ARRAY, LONG_ARRAY, ARRAY, LIST, UNKNOWN,
}

/** The serial kinds under this name: the enum kind (b). */
class xs4 private constructor(name: String) : NodeKind(name) {
    companion object {
        @JvmField val b = xs4("ENUM")
    }
}

/** A value that may carry where it came from. */
interface dy1

/** [l] wrapped with the supplier [m] of its source's text. */
class dd4(@JvmField val l: dy1, @JvmField val m: z64) : dy1

/** A supplier chosen by kind (12: the text of the source [m]). */
class z64(@JvmField val kind: Byte) {
    @JvmField var m: Any? = null

    fun a(): Any? = m?.toString()
}

// --- the layout-rect registry -----------------------------------------------------------------------

/** A layout tree's owner (np2.a): the rect manager of the tree a node is in. */
object np2 {
    private val managers = java.util.WeakHashMap<UiLayoutNode, RectOwner>()

    @JvmStatic
    fun a(node: UiLayoutNode): RectOwner {
        var root = node
        while (true) root = root.getParent() ?: break
        return synchronized(managers) { managers.getOrPut(root) { RectOwner() } }
    }
}

/** The owner side of a layout tree: its rect manager. */
class RectOwner {
    private val manager = LayoutRects()

    fun getRectManager(): LayoutRects = manager
}

/**
 * Keeps the rects of a layout tree's nodes: per node a slot of three longs in [c]'s array (the third holds flags),
 * the callbacks registered per node id in [d]; [f] says a dispatch is due, [j] runs it (no rects change here).
 */
class LayoutRects {
    @JvmField val c = RectFlags()
    @JvmField val d = RectRegistry()
    @JvmField var f = false
    private var slots = 0

    /** The first index of [node]'s slot in [c], given one on first use. */
    fun d(node: kp2): Int {
        if (node.r < 0) {
            node.r = slots * 3
            slots++
            val array = c.c as LongArray
            if (node.r + 3 > array.size) c.c = array.copyOf(maxOf(array.size * 2, node.r + 3))
        }
        return node.r
    }

    /** Dispatches the pending rect changes: with no layout nothing moved, so it only clears [f]. */
    fun j() {
        f = false
    }
}

/** The flags array of a rect manager ([c], a LongArray). */
class RectFlags {
    @JvmField var c: Any = LongArray(48)
}

/** The callbacks registered per node id ([a]). */
class RectRegistry {
    @JvmField val a = IntEntries()
}

/** Entries by int key: get (b) and put (i). */
class IntEntries {
    private val map = HashMap<Int, Any?>()

    fun b(key: Int): Any? = map[key]

    fun i(key: Int, value: Any?) {
        map[key] = value
    }
}

/** A rect-change callback: registry [h], node id [a], node [b], callback [c], next entry of the id [d], last time [g]. */
class ok5 {
    @JvmField var h: RectRegistry? = null
    @JvmField var a: Int = 0
    @JvmField var b: m83? = null
    @JvmField var c: kq1? = null
    @JvmField var d: ok5? = null
    @JvmField var g: Long = 0L
}

// --- scrolling a lazy list to an index --------------------------------------------------------------

/** Thrown when the target item came into view: its offset [l] and the animation's state [m]. */
class m72(@JvmField val l: Int, @JvmField val m: mf) : RuntimeException(null, null, false, false)

/**
 * One pass of scrolling toward item [m] of [l]'s list: scrolls by the animation's progress since the last frame
 * (limited to the target [n]); stops the loop [p] when the list can't scroll further, and throws [m72] once the
 * item shows. [o] holds what was scrolled, [q] the direction, [r] the bound, [s] the passes, [u] the item's offset.
 */
class js2 : kq1 {
    @JvmField var l: p7? = null
    @JvmField var m: Int = 0
    @JvmField var n: Float = 0f
    @JvmField var o: q94? = null
    @JvmField var p: p94? = null
    @JvmField var q: Boolean = false
    @JvmField var r: Float = 0f
    @JvmField var s: r94? = null
    @JvmField var t: Byte = 0
    @JvmField var u: Int = 0
    @JvmField var v: t94? = null

    override fun n(value: Any?): Any? {
        val state = l!!
        val list = state.c as ht2
        val frame = value as AnimState
        if (!isIndexInVisibleRange(state, m)) {
            val progress = (frame.value as Number).toFloat()
            val limited = if (n > 0) minOf(progress, n) else maxOf(progress, n)
            val delta = limited - o!!.l
            val consumed = list.scrollBy(delta)
            o!!.l += consumed
            if (!isIndexInVisibleRange(state, m) && delta != consumed) {
                p!!.l = false
                return Unit
            }
        }
        if (isIndexInVisibleRange(state, m)) throw m72(p7.b(state, m), frame)
        return Unit
    }
}


// --- views and resources ----------------------------------------------------------------------------

/** Where a node is placed: attached or not (G), and a position mapped into another's space (y). */
interface PlacedCoordinates {
    fun G(): Boolean
    fun y(target: PlacedCoordinates, offset: Long): Long
}

/** A text layout's coordinates: its own (f) and its container's (c), once placed. */
interface pi5 {
    fun f(): PlacedCoordinates?
    fun c(): PlacedCoordinates?
}

/** A saved-state registry owner (androidx.savedstate), found through a view's tag. */
interface tl4

/** The Android resource locals: the configuration (a) and the resources (c). */
object p9 {
    @JvmField val a = AndroidCompositionLocals.LocalConfiguration
    @JvmField val c = AndroidCompositionLocals.LocalResources
}

/** A map copy (N). */
object z23 {
    @JvmStatic fun N(map: Map<*, *>): Map<Any?, Any?> = LinkedHashMap(map)
}

/** A rect is a RectF2 (edges a, b, c, d). */
typealias l94 = RectF2
