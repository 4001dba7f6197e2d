// Stands in for the Compose runtime's source-information reader roles (what walks a composition's groups and
// their source info): a listener over the groups, the keys, contexts, events and handles it is handed, and
// the marker of the group a trace is built for. Roles only; the served runtime keeps its own slot table.
package unnamed

/** Told of a composition's groups and strings while its source information is walked. */
interface SourceListener {
    fun bind(context: SourceContext, scope: Scope)
    fun onEvent(event: SourceEvent)
    fun lookup(context: SourceContext): SourceHandle?
    fun addString(value: Any?)
    fun finish()
}

/** The key of a group in its parent's source information. */
interface SourceKey

/** The group a listener is bound to. */
interface SourceContext

/** An event of a walk (a group entered or left). */
interface SourceEvent

/** What a listener hands back for a group it looks up. */
interface SourceHandle

object SourceMarkers {
    /** The group a trace is built for. */
    @JvmField val TARGET: Any = Any()
}
