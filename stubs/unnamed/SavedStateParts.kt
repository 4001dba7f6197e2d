// Stands in for the UI toolkit's saveable-state registry pieces around MultiValueRegistry: the registry role,
// a provider's registration (kind 3 unregisters it), the read-only map view handed out, the empty map, the
// scatter map's empty group, and the whitespace test keys are checked with.
package unnamed

/** A registry of saved values: values restored by key (getFirst), providers registered by key, the values to save. */
interface MultiValueLookup {
    fun register(key: String, provider: CancellableCallback): Registration?
    fun getFirst(key: String): Any?
    fun accepts(value: Any?): Boolean
    fun toMap(): Map<*, *>?
}

/** A provider's registration: [map], [key] and [callback] it was added under. */
class Registration(@JvmField val kind: Byte) {
    @JvmField var map: KeyedMap? = null
    @JvmField var key: String? = null
    @JvmField var callback: CancellableCallback? = null

    /** Takes the provider out of its key's list (and the key, when no provider is left). */
    fun unregister() {
        val map = map ?: return
        val list = map.get(key) as MutableList<*>? ?: return
        list.remove(callback)
        if (list.isEmpty()) map.remove(key)
    }
}

/** A read-only view of [map]. */
class MapView : AbstractMap<Any?, Any?>() {
    @JvmField var map: Map<*, *> = emptyMap<Any?, Any?>()

    @Suppress("UNCHECKED_CAST")
    override val entries: Set<Map.Entry<Any?, Any?>> get() = (map as Map<Any?, Any?>).entries
}

/** The empty map. */
object NoEntries : Map<Any?, Any?> by emptyMap()

object HashTables {
    /** A scatter map's table while it has no slots: one group of empty slots ending in the sentinel. */
    @JvmField val EMPTY_GROUP: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

object CharUtils {
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = c.isWhitespace()
}
