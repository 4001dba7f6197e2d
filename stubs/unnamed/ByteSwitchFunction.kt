// Stands in for a merged kind-switched lambda (library internals, not served). Kind 14: the map step of
// Navigator.navigate — an entry stays when its navigator shows its destination, else it is dropped (null).
package unnamed

class ByteSwitchFunction(private val kind: Byte) : (Any?) -> Any? {
    @JvmField var receiver: Any? = null

    override fun invoke(value: Any?): Any? {
        val entry = value as StackEntry
        val navigator = receiver as? Navigator<*> ?: return entry
        val shown = navigator.onEntryShown(entry.destination) ?: return null
        return if (shown == entry.destination) entry else StackEntry(shown, entry.arguments)
    }
}
