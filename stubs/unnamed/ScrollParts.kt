// Stands in for the UI toolkit's bring-into-view target under the name the hubs use (StateSnapshot: SnapshotParts.kt)
// (no layout or scrolling engine: values only).
package unnamed

import kotlin.coroutines.Continuation

/** A node that answers bring-into-view requests: its current [target] and size, and the [handler] that brings it in view. */
class TargetHolder {
    @JvmField
    var target: Any? = null
    @JvmField
    var size: Long = 0L
    @JvmField
    var handler: TargetHandler? = null

    /** The target node and its packed size, or null while there is none. */
    fun currentTarget(): Pair<Any?, Any?>? = (target as? TargetNode)?.let { Pair(it, PackedSize(size)) }
}

/** Brings a node of the given packed size in view (explicit continuation). */
fun interface TargetHandler {
    fun handle(node: TargetNode, size: Long, continuation: Continuation<*>): Any?
}

