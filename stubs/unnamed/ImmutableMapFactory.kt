// Stands in for kotlin's mapOf(vararg pairs) under the name ShortcutLabels calls: a read-only map
// of the pairs (ActionEntry first -> second), in their order.
package unnamed

object ImmutableMapFactory {
    @JvmStatic
    fun of(entries: Array<ActionEntry>): Map<Any?, Any?> = entries.associate { it.first to it.second }

    /** (M) The value of [key] in [map]. */
    @JvmStatic
    fun get(key: Any?, map: Map<*, *>): Any? = map[key]
}
