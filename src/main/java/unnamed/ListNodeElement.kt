/*
 * Creates a ListNode holding value and pushes value into an existing node on update; two elements
 * match only when they hold the very same value object.
 */
package unnamed

internal class ListNodeElement : NodeFactoryBase() {

    lateinit var value: FlowCollectorLike2

    override fun create(): LayoutBox = ListNode(value)
    override fun update(node: LayoutBox) {
        (node as ListNode).value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListNodeElement) return false

        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
