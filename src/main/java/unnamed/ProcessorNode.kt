/*
 * Describes a processor node by five values and creates or refreshes the matching
 * ProcessorNodeImpl. createNode builds a fresh node and copies input, handler and callback into
 * it. updateNode reuses an existing node, replaces handler and callback every time, and reassigns
 * input only when it changed, telling update whether it did. equals and hashCode compare these
 * same five values.
 */
package unnamed

class ProcessorNode(
    val input: NodeInput,
    val mode: NodeMode,
    val enabled: Boolean,
    val handler: NodeHandler,
    val callback: Function3<Any?, Any?, Any?, Any?>,
) : NodeFactoryBase()  {
    companion object {
        val EMPTY_DEFAULTS =
            TypedDispatcher(13)
    }

    override fun createNode(): LayoutBox {
        val node = ProcessorNodeImpl(EMPTY_DEFAULTS, enabled, null, mode)
        node.input = input
        node.handler = handler
        node.callback = callback
        return node
    }

    override fun updateNode(box: LayoutBox) {
        // The box must be a ProcessorNodeImpl, as createNode produces; any other LayoutBox throws
        // ClassCastException.
        val node = box as ProcessorNodeImpl
        val needsUpdate = node.input != input
        if (needsUpdate) {
            node.input = input
        }
        node.handler = handler
        node.callback = callback
        node.update(EMPTY_DEFAULTS, enabled, null, mode, needsUpdate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ProcessorNode

        if (input != other.input) return false
        if (mode != other.mode) return false
        if (enabled != other.enabled) return false
        if (handler != other.handler) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + enabled.hashCode()
        // Fixed members still take part in the hash: a null one, then a false one
        result = 31 * result + 0
        // false.hashCode() is 1237, so, for example, this step yields 31 * result + 1237.
        result = 31 * result + false.hashCode()
        result = 31 * result + handler.hashCode()
        result = 31 * result + callback.hashCode()
        // and a trailing false one
        result = 31 * result + false.hashCode()
        return result
    }
}
