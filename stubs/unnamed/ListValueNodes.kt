// Stands in for the UI toolkit's modifier nodes that ListNodeElement and ValueNodeElement create: they hold the
// value their element sets (no layout engine runs them).
package unnamed

/** The node of a ListNodeElement: keeps its element's collector. */
class ListNode(@JvmField var value: FlowCollectorLike2) : LayoutBox()

/** The node of a ValueNodeElement: keeps its element's callback. */
class ValueNode(@JvmField var value: Invokable) : LayoutBox()
