// Stands in for kotlin's listOf as the Room-generated Java code calls it.
package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
}
