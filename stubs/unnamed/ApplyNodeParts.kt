// Stands in for the UI toolkit's node traversal as ApplyNode posts to it: NodeEffects.post visits the nodes
// after a node in its modifier chain (its children here, the stand-in has no layout tree to cross) and runs a
// block on each; UpdateKind is the traversal's key, DeferredBlock the block ApplyNode hands on a selection with.
package unnamed

/** The key of a node traversal: DEFAULT visits every node. */
enum class UpdateKind { DEFAULT }

object NodeEffects {
    /** Runs [block] on each node after [node] in its chain. */
    @JvmStatic
    fun post(node: m83, kind: UpdateKind, block: Invokable) {
        var next: m83? = node.child
        while (next != null) {
            block.invoke(next)
            next = next.child
        }
    }
}

/** A block run on a visited node; kind 14 hands the selection session [target] to a node that takes selections. */
class DeferredBlock(@JvmField val kind: Byte) : Invokable {
    @JvmField var target: Any? = null

    override fun invoke(node: Any?): Any? {
        if (kind.toInt() == 14 && node is SelectionActions) node.setSelection(target as Session)
        return Unit
    }
}
