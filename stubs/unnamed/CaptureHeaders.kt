// Stands in for a merged bucket of small library helpers (read-only lists, redraw marking) that
// several files call under this name.
package unnamed

object CaptureHeaders {
    @JvmField
    val EMPTY: List<Any?> = emptyList()

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> listOfArray(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    /** A list of one element. */
    @JvmStatic
    fun <T> C(item: T): List<T> = java.util.Collections.singletonList(item)

    /** A list of the array's elements. */
    @JvmStatic
    fun <T> D(items: Array<T>): List<T> = items.asList()

    /** [chain] followed by [element]. */
    @JvmStatic
    fun attach(chain: Modifier2, element: Modifier2): Modifier2 = chain.then(element)

    /** The modifier a node takes, with its composed parts expanded. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier2): Modifier2 = ModifierUtils.materialize(composer, modifier)

    /** Marks the indicator for redrawing. */
    @JvmStatic
    fun invalidate(indicator: InteractionIndicator) {
        indicator.invalidations++
    }
}
