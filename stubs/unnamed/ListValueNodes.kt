// Stands in for the UI toolkit's modifier nodes that ListNodeElement and ValueNodeElement create: they hold the
// value their element sets (no layout engine runs them).
package unnamed

/** The node of a ListNodeElement: keeps its element's collector; in a NodeList, its [previous] and [next] links. */
class ListNode(@JvmField var value: FlowCollectorLike2) : LayoutBox() {
    @JvmField var previous: ListNode? = null
    @JvmField var next: ListNode? = null
}

/** A linked list of nodes from [head] (NodeIterator walks it). */
open class NodeList {
    @JvmField var head: ListNode? = null
}

/** Told when a node leaves the list it walks. */
abstract class NodeObserver {
    abstract fun onNodeRemoved(node: ListNode)
}

/** The node of a ValueNodeElement: keeps its element's callback. */
class ValueNode(@JvmField var value: Invokable) : LayoutBox()
