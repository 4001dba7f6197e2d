// Part of the UI toolkit stand-in: the item content of a lazy list, as the compiled code reaches it.
// No lazy layout is rebuilt: the pieces only carry the item intervals and their content lambdas.
package unnamed

/** An item content lambda: (scope, index, composer, changed flags). */
open class hk0(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?) {
    /** Runs the block with four arguments (an item's scope, index, composer, changed flags). */
    open fun t(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = ComposeCalls.invoke(block!!, scope, index, composer, changed)

    /** Runs the block with three arguments (a scope, composer, changed flags). */
    open fun h(scope: Any?, composer: Any?, changed: Any?): Any? = ComposeCalls.invoke(block!!, scope, composer, changed)
}

/** An interval of items: its first index and its content. */
class j62(@JvmField val a: Int, @JvmField val c: ItemInterval)

/** The content of an interval. */
class ItemInterval(@JvmField val o: Any?)

/** Intervals by item index. */
class IntervalList(private val intervals: List<j62>) {
    /** The interval holding item [index]. */
    fun c(index: Int): j62 = intervals.last { it.a <= index }
}

/** A lazy list's item provider: its intervals and its item scope. */
class ts2(@JvmField val b: ItemProvider, @JvmField val c: Any?)

class ItemProvider(@JvmField val a: IntervalList)
