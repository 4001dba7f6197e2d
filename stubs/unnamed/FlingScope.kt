// Stands in for the UI toolkit's fling step under its compiled short names: the fling behaviour (uw), the
// scope a fling runs in (p7, holding the scrollable state pw4 and the scroll scope x7), a float reference
// (q94) that receives the velocity left over. No scrolling engine: nothing here moves a view.
package unnamed

/** A float reference (the velocity a fling leaves over). */
class q94 {
    @JvmField var l: Float = 0f
}

/** The scrollable state a fling acts on, with the fling behaviour its scrollable resolved (none here: a fling consumes nothing). */
open class pw4 {
    /** (A) As a bottom sheet's state: its drag state. */
    @JvmField val e = SheetDrag()
    @JvmField var resolvedFlingBehavior: uw = uw { _, velocity -> velocity }
}

/** The scroll scope a fling receives. */
interface x7

/** The second receiver of an animation block (unused by its callers). */
interface uz0

/** The scope a fling behaviour runs in: the scrollable state and its scroll scope. */
class p7(@JvmField val kind: Int) {
    @JvmField var b: pw4? = null
    @JvmField var c: x7? = null

    constructor(kind: Byte) : this(kind.toInt())

    /** [b] and [c] under the names FlingSuspendLambda gives them. */
    var state: pw4?
        get() = b
        set(value) { b = value }
    var dragContext: x7?
        get() = c
        set(value) { c = value }

    /** The last item of list [c] that shows. */
    fun c(): Int {
        val list = c as ht2
        val info = list.j()
        return minOf(list.h() + info.visibleCount - 1, info.q - 1)
    }

    companion object {
        /** How far item [index] of [state]'s list is from the list's start edge, in pixels. */
        @JvmStatic
        fun b(state: p7, index: Int): Int {
            val list = state.c as ht2
            return (index - list.h()) * list.j().itemSize - list.i()
        }
    }
}

/** A fling behaviour: flings [scope] from [initialVelocity] and returns the velocity left unconsumed. */
fun interface uw {
    suspend fun a(scope: p7, initialVelocity: Float): Float

    suspend fun performFling(scope: p7, initialVelocity: Float): Float = a(scope, initialVelocity)
}

/** The same fling pieces under FlingSuspendLambda's names. */
typealias FlingState = pw4
typealias DragContext = x7
typealias FlingScopeAdapter = p7

/** A suspend lambda of two arguments that Java callers see as a three-argument function (FlowCollectorLike2). */
interface SuspendLambda2 : FlowCollectorLike2 {
    suspend fun invoke(o: Any?, o1: Any?): Any?
}
