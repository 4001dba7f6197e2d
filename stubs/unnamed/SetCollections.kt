// Stands in for kotlin's collection helpers under the names ActionPermissions calls (SingletonSets,
// ArrayMaps, SetOperations): setOf(x), the map capacity for n entries, and set + element.
package unnamed

object SingletonSets {
    @JvmStatic fun <T> of(element: T): Set<T> = setOf(element)
}

object ArrayMaps {
    /** The capacity that holds [expectedSize] entries without rehashing. */
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

object SetOperations {
    @JvmStatic fun <T> plus(set: Set<T>, element: T): Set<T> = set + element
}

/** kotlin's setOf(vararg) (PhoneToolSchemas). */
object SetUtils {
    /** (S) The emoji sequences the system font draws itself, as code points (android.text.EmojiConsistency, API 34+). */
    @JvmStatic fun defaultSet(): Set<IntArray> =
        if (android.os.Build.VERSION.SDK_INT >= 34) android.text.EmojiConsistency.getEmojiConsistencySet() else emptySet()

    @JvmStatic fun <T> ofArray(elements: Array<T>): Set<T> = elements.toSet()
}

/** kotlin's Iterable.toSet. */
object IterableUtils {
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}

/** kotlin's collectionSizeOrDefault: a collection's size, else [default]. */
object CollectionUtils {
    @JvmStatic fun <T> last(items: List<T>): T = items.last()

    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default

    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)

    /** kotlin's Collection.plus(element): a new list. */
    @JvmStatic fun <T> plus(items: Collection<T>, element: T): List<T> = items + element
}

/** kotlin's empty list. */
object NoElementsList : List<Nothing> by emptyList()
