// Stands in for the UI toolkit's node search (a traversable node and the search below it), its check failure,
// and the factory of static composition locals. No layout engine: the search walks a node's own child chain.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** A modifier node that a search can find by its key. */
interface NodeHandle {
    /** The key a search finds this node by. */
    val traverseKey: Any? get() = null

    /** The first node below this one (in its child chain) whose key is [key], or null. */
    fun findNode(key: Any?): NodeHandle? {
        var node = (this as m83).child
        while (node != null) {
            if (node is NodeHandle && node.traverseKey == key) return node
            node = node.child
        }
        return null
    }
}

object NodeChecks {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("a node with this key is already below the node")
}

object LocalFactories {
    /** A static composition local whose default comes from [factory]. */
    @JvmStatic
    fun staticOf(factory: () -> Any?): NodeKey = NodeKey(staticCompositionLocalOf(factory))
}
