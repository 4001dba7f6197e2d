// Stands in for kotlin's listOf as the Room-generated Java code and PhoneToolSchemas call it.
package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)

    /** listOf(vararg) and listOf(one) as PhoneToolSchemas calls them. */
    @JvmStatic
    fun <T> ofArray(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun <T> ofOne(item: T): List<T> = java.util.Collections.singletonList(item)
}
