// Stands in for kotlinx.coroutines' JobSupport parent link under the names EmptyNode (the first commit's JobImpl)
// gives it: a job (ProducerScope) whose linked state, once a parent is set, is a ChildNodeList holding that parent;
// isSentinel is the job's handlesException, isBlackNode its onCancelComplete, handleException its childCancelled.
// No job states, completion or cancellation run here; the served kotlinx.coroutines jobs do that work.
package unnamed

import sun.misc.Unsafe

/** A job that a child can be attached to. */
interface ParentJob

/** A job's state. */
interface StateNode

/** A state that holds the job it links to. */
interface NodeContainer : StateNode {
    fun getOwner(): ProducerScope
}

/** The link of a child to its parent job [owner]. */
class ChildNodeList(private val owner: ProducerScope) : NodeContainer {
    override fun getOwner(): ProducerScope = owner
}

abstract class ProducerScope(@JvmField val active: Boolean) : ParentJob {
    /** Null until a parent is set, then the ChildNodeList of that parent. */
    @Volatile
    @JvmField
    var state: StateNode? = null

    /** Links this job to [parent]: a job's state then names that parent; a parent of another kind leaves it unset. */
    fun initParentJob(parent: ParentJob?) {
        if (parent is ProducerScope) state = ChildNodeList(parent)
    }

    /** Whether this job handles its children's exceptions itself. */
    open fun isSentinel(): Boolean = false

    /** Whether cancelling this job completes it at once. */
    open fun isBlackNode(): Boolean = false

    /** Whether a child's failure [cause] is handled here (declined unless this job handles exceptions). */
    open fun handleException(cause: Throwable): Boolean = isSentinel()

    companion object {
        /** The offset of [state], read volatilely through Unsafe. */
        @JvmField
        val stateOffset: Long = UnsafeAccess.UNSAFE.objectFieldOffset(ProducerScope::class.java.getDeclaredField("state"))
    }
}
