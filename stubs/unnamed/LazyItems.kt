// Part of the UI toolkit stand-in: the item content of a lazy list, as the compiled code reaches it.
// No lazy layout is rebuilt: the pieces only carry the item intervals and their content lambdas.
package unnamed

/** An item content lambda: (scope, index, composer, changed flags). */
interface hk0 {
    fun t(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any?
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
