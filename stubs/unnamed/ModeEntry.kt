// Stands in for a UI toolkit entry record (its keys, action, visibility, handler and flag); values only.
package unnamed

/** Whether an entry shows. */
enum class EntryMode { Visible, Hidden }

/** An entry: the keys it answers, its action, whether it shows, its handler and its flag. */
class ModeEntry(
    @JvmField val keys: Set<*>,
    @JvmField val action: CancellableCallback,
    @JvmField val mode: EntryMode,
    @JvmField val handler: Invokable,
    @JvmField val flag: Boolean,
)

/** Holds [m], the handler that a list-and-name suspend callback hands its arguments to. */
class pk(@JvmField val m: ListNameHandler)

/** Takes two lists and a name (a suspend call). */
fun interface ListNameHandler {
    suspend fun c(values: List<*>, ids: List<*>, name: String)
}
