// Stands in for the UI toolkit's attach-state holder of a node that extends another (its state and owner), the
// reference such a node hands out, and the kind-switched node lambdas that make it.
package unnamed

/** Whether a node is attached. */
enum class AttachState { Attached, Detached }

/** Where an attachable node reports its state, and itself as owner while attached. */
class AttachHolder {
    @JvmField var state: AttachState = AttachState.Detached
    @JvmField var owner: Any? = null
}

/** A reference to a node, from its [owner]. */
class NodeRef(@JvmField val owner: Any?)

/** A node's own reference. */
interface NodeOwner {
    fun getNode(): NodeRef
}

/** A node that extends another: its size and bounds in a draw scope. */
interface ExtensionHook {
    fun getSize(scope: DrawScope): Long
    fun getRect(scope: DrawScope): RectF2
}

/** A node lambda of the toolkit, by kind (10: the reference of [owner]; 4: the pointer handler of [node]). */
class NodeLambda(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var owner: Any? = null
    @JvmField var node: Any? = null

    override fun invoke(): Any? = when (kind.toInt()) {
        10 -> NodeRef(owner)
        else -> node
    }
}
