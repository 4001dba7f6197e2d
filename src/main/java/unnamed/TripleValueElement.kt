/*
 * Creates a TripleValueNode from three lateinit values and copies them into an existing node on
 * update. All three must be assigned before create, update, equals or hashCode run.
 */
package unnamed

internal class TripleValueElement : NodeFactoryBase() {

    lateinit var first: FirstValue
    lateinit var second: SecondValue
    lateinit var third: ThirdValue

    override fun create(): LayoutBox = TripleValueNode(first, second, third)
    override fun update(node: LayoutBox) {
        (node as TripleValueNode).also { tripleNode ->
            tripleNode.first = first
            tripleNode.second = second
            tripleNode.third = third
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripleValueElement) return false

        // first and second compare with equals, while third must be the same object.
        return first == other.first && second == other.second && third === other.third
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + 1237 // hash of the always-false flag
        result = 31 * result + third.hashCode()
        return result
    }
}
