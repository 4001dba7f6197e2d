/*
 * A Compose modifier element that looks up a bitmap in source by key and gives it to a NodeChain.
 * create attaches the bitmap to a new node. update detaches the node's current bitmap and attaches
 * the newly resolved one. Equality on key and source lets Compose compare elements. Both lateinit
 * fields must be set before create, update, equals or hashCode runs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as Modifier3

internal class NodeElement2 : Modifier3<NodeChain>() {
    lateinit var key: NodeKey

    lateinit var source: Bitmap

    override fun create(): NodeChain {
        val bitmap = source.resolve(key)
        return NodeChain().apply {
            current = bitmap
            attach(bitmap)
        }
    }

    override fun update(node: NodeChain) {
        val bitmap = source.resolve(key)
        node.detach(node.current)
        node.current = bitmap
        node.attach(bitmap)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement2) return false

        if (key != other.key) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

}
