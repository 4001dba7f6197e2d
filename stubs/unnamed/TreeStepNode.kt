// Stands in for the UI toolkit's bring-into-view requester node, the node TreeNodeFactory creates: it joins its
// requester's (SequentialRunner's) steps, and each step it runs would ask the node's scrollable parents to bring
// the target into view. No layout engine: the node has no parents, so a request returns at once.
package unnamed

class TreeStepNode(@JvmField var owner: SequentialRunner?) : LayoutBox(), RunnerStep {
    override suspend fun perform(target: () -> RectF2?) {
        target()
    }
}
