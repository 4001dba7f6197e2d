/*
 * Describes a LayoutBox node as a value. create builds a new node from the seven held parameters,
 * and update pushes the same parameters into an existing node. equals and hashCode compare those
 * parameters.
 */
package unnamed

/** Element that creates a [LayoutBox] node and passes its parameters on to it. */
private class NodeElement internal constructor(
    private val source: NodeSource?,
    private val layout: NodeLayout?,
    private val enabled: Boolean,
    private val active: Boolean,
    private val label: String?,
    private val style: Font?,
    private val tag: () -> Unit,
) : NodeFactoryBase() {

    override fun create(): LayoutBox =
        LayoutBox(source, layout, enabled, active, label, style, tag)

    /**
     * The node is cast to ModifierNode before updating, so a LayoutBox that is not one throws
     * ClassCastException.
     */
    override fun update(node: LayoutBox) {
        (node as ModifierNode).updateNode(source, layout, enabled, active, label, style, tag)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        if (source != other.source) return false
        if (layout != other.layout) return false
        if (enabled != other.enabled) return false
        if (active != other.active) return false
        if (label != other.label) return false
        if (style != other.style) return false
        // The lambda is compared by reference, so two separately created but identical lambdas
        // count as different.
        if (tag !== other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }
}
