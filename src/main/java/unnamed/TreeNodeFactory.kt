/*
 * Creates and rebinds TreeStepNode boxes so that a bound node is listed in the steps of its
 * current parent.
 */
package unnamed

internal class TreeNodeFactory : Modifier3() {
    var parent: SequentialRunner? = null

    override fun create(): LayoutBox = TreeStepNode(parent)

    override fun bind(box: LayoutBox) {
        val node = box as TreeStepNode
        val parent = parent

        // Detaching from the previous owner first keeps a rebound node from being listed under two
        // parents.
        val owner = node.owner
        if (owner != null) {
            owner.steps.remove(node)
        }
        if (parent != null) {
            parent.steps.add(node)
        }

        node.owner = parent
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is TreeNodeFactory && parent == other.parent)

    /**
     * A null parent hashes to 0, consistent with equals.
     */
    override fun hashCode(): Int = parent?.hashCode() ?: 0
}
