// Stands in for the UI toolkit's node of a timed pointer-input element: its config and policy, the pointer-input
// node it delegates to (no input engine feeds it: resetting only counts), and the holder of its two callbacks.
package unnamed

/** A timed node's configuration (compared by equals). */
interface ConfigBlock

/** A policy lambda of the toolkit, by kind, with its arity. */
class PolicyBlock(@JvmField val kind: Int, completion: Any?, @JvmField val arity: Int)

/** The pointer-input node a handler runs in; [g1] resets the handler (the next event restarts it). */
class PointerInputNode(@JvmField val handler: Any?) : m83() {
    @JvmField var resets = 0

    fun g1() {
        resets++
    }
}

object y85 {
    /** A pointer-input node running [handler]. */
    @JvmStatic fun a(handler: Any?): PointerInputNode = PointerInputNode(handler)
}

/** A timed node's two callbacks, the config they were made for, and the time they count from. */
class CallbackHolder {
    @JvmField var primary: NodeCallbackLambda? = null
    @JvmField var secondary: NodeCallbackLambda? = null
    @JvmField var config: ConfigBlock? = null
    @JvmField var time: Long = 0L
}

/** The node of a timed config element; it delegates to [inputNode]. */
class TimedNode : m83() {
    lateinit var config: ConfigBlock
    @JvmField var interval: Long = 0L
    lateinit var policy: PolicyBlock
    lateinit var inputNode: PointerInputNode
    @JvmField var state: Any? = null
    @JvmField var handler: CallbackHolder? = null
    @JvmField val delegates = ArrayList<m83>()

    /** Delegates to [node]. */
    fun e1(node: m83) {
        delegates.add(node)
    }

    /** The state this node's config and interval make. */
    fun computeState(): Any? = config to interval
}
