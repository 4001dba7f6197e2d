/*
 * A Compose modifier element that creates a ClipNode carrying its config and, on update, copies a
 * different config onto the existing node and requests a new measurement.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ScrollConfigNode : ModifierNodeElement<ClipNode>() {
    @JvmField
    var config: ScrollConfig? = null

    override fun create(): ClipNode {
        val clipNode = ClipNode()
        clipNode.config = this.config
        return clipNode
    }

    override fun update(node: ClipNode) {
        val previousConfig = node.config
        // Skipping an equal config avoids remeasuring when nothing changed.
        if (this.config != previousConfig) {
            node.config = this.config
            node.invalidateMeasurement()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScrollConfigNode) {
            return false
        }
        return other.config == config
    }

    override fun hashCode(): Int = config!!.value.hashCode()
}
