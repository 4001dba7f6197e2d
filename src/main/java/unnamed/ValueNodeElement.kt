/*
 * Creates a ValueNode holding value and swaps value into an existing node on update; equality
 * requires the same value object, and hashCode follows that value.
 */
package unnamed

internal class ValueNodeElement : NodeFactoryBase() {

    lateinit var value: Invokable

    override fun create(): LayoutBox = ValueNode(value)
    override fun update(node: LayoutBox) {
        (node as ValueNode).value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
