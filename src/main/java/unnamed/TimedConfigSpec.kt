/*
 * Describes a TimedNode by its config, interval and policy. a builds a new node and wires it up
 * fully; b copies the values onto an existing node. Equality and hashing use the same three
 * values.
 */
package unnamed

class TimedConfigSpec(
    val config: ConfigBlock,
    val interval: Long,
    val policy: PolicyBlock
) : r83() {
    override fun a(): m83 {
        val result = TimedNode()
        result.config = config
        result.interval = interval
        result.policy = policy
        // The pointer handler points back at the node. The input node built from that handler is
        // passed to e1 and also kept on the node.
        val pointerHandler = NodeLambda(4.toByte())
        pointerHandler.node = result
        val inputNode = y85.a(pointerHandler)
        result.e1(inputNode)
        result.inputNode = inputNode
        // State and handler are set up after config, interval and policy are assigned. The handler
        // starts with time 0 and two callbacks, bytes 0 and 1, that point back at the node.
        result.state = result.computeState()
        val currentConfig = result.config
        val primary = NodeCallback(0.toByte())
        primary.node = result
        val secondary = NodeCallback(1.toByte())
        secondary.node = result
        val handler = CallbackHolder()
        handler.primary = primary
        handler.config = currentConfig
        handler.secondary = secondary
        handler.time = 0L
        result.handler = handler
        return result
    }

    override fun b(m: m83) {
        val node = m as TimedNode
        // The old config is kept so that only a config change rebuilds state and handler; an
        // interval or policy change does not.
        val prevConfig = node.config
        node.config = config
        node.interval = interval
        node.policy = policy
        if (config != prevConfig) {
            node.state = node.computeState()
            val currentConfig = node.config
            val primary = NodeCallback(0.toByte())
            primary.node = node
            val secondary = NodeCallback(1.toByte())
            secondary.node = node
            val handler = CallbackHolder()
            handler.primary = primary
            handler.config = currentConfig
            handler.secondary = secondary
            handler.time = 0L
            node.handler = handler
        }
        // Runs on every update, whether or not anything changed.
        node.inputNode.g1()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedConfigSpec) return false
        return config == other.config &&
            interval == other.interval &&
            policy == other.policy
    }

    override fun hashCode(): Int {
        var result = interval.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + policy.hashCode()
        return result
    }
}
