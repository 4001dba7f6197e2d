/*
 * Creates a job node under a parent and records in leafFlag whether the chain of ChildNodeList
 * owners, starting from its own state, reaches a sentinel. isSentinel reports that flag, and
 * isBlackNode answers true.
 */
package unnamed;

import sun.misc.Unsafe;

public class EmptyNode extends ProducerScope {
    public final boolean leafFlag;

    public EmptyNode(ParentJob parent) {
        super(true);
        super.initParentJob(parent);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long offset = ProducerScope.stateOffset;
        // The state is read only after initParentJob, through a volatile Unsafe load at the state
        // offset kept by ProducerScope.
        StateNode state = (StateNode) unsafe.getObjectVolatile(this, offset);
        NodeContainer container = state instanceof ChildNodeList ? (ChildNodeList) state : null;
        if (container != null) {
            ProducerScope node = container.getOwner();
            while (true) {
                // The walk climbs owner by owner. A sentinel owner ends it with true, and an owner
                // whose state is not a ChildNodeList ends it with false; the loop has no other
                // exit.
                if (!node.isSentinel()) {
                    Object nextState = unsafe.getObjectVolatile(node, offset);
                    if (!(nextState instanceof ChildNodeList)) {
                        nextState = null;
                    }
                    NodeContainer nextList = (ChildNodeList) nextState;

                    if (nextList == null) {
                        this.leafFlag = false;
                        return;
                    }
                    node = nextList.getOwner();
                } else {
                    this.leafFlag = true;
                    return;
                }
            }
        } else {
            // If this node's own state is not a ChildNodeList, there is no chain to follow and the
            // flag is false.
            this.leafFlag = false;
        }
    }

    @Override
    public final boolean isSentinel() {
        return leafFlag;
    }

    @Override
    public final boolean isBlackNode() {
        return true;
    }
}
