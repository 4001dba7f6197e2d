// Stands in for the UI toolkit's semantics parts that its modifier nodes use: a node that sets semantics properties
// (SelectionActions) and the presence keys (Keys). Nothing reads the properties back but accessibility, which has
// no host here. Also the base of a keyed entry (BaseEntry).
package unnamed

/** A modifier node that sets its semantics on a session; copy and cut are off unless the node says otherwise. */
interface SelectionActions {
    fun setSelection(session: Session)
    fun canCopy(): Boolean = false
    fun canCut(): Boolean = false
}

/** Semantics keys set with Unit (present or not). */
object Keys {
    /** The node is disabled. */
    @JvmField val value = bs4("Disabled")
}


/** An entry known by its key: entries with equal keys are equal. */
abstract class BaseEntry {
    abstract fun getKey(): Any?
}
