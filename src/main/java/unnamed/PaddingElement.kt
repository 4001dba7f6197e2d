/*
 * Creates and updates a PaddingNode from four side lengths, marking the node changed each time.
 * Elements compare and hash by the four Float values.
 */
package unnamed

internal class PaddingElement(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) : NodeFactoryBase() {

    /**
     * A negative side such as left = -1f throws IllegalArgumentException at construction; the
     * non-short-circuit and still evaluates all four checks.
     */
    init {
        // NaN is accepted for any side
        require(
            (left >= 0f || left.isNaN()) and (top >= 0f || top.isNaN()) and
                (right >= 0f || right.isNaN()) and (bottom >= 0f || bottom.isNaN())
        ) {
            "Padding must be non-negative"
        }
    }

    override fun create(): LayoutBox = PaddingNode(left, top, right, bottom).apply {
        changed = true
    }

    override fun update(node: LayoutBox) {
        (node as PaddingNode).also {
            it.left = left
            it.top = top
            it.right = right
            it.bottom = bottom
            it.changed = true
        }
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? PaddingElement ?: return false

        return left == element.left && top == element.top && right == element.right && bottom == element.bottom
    }

    override fun hashCode(): Int {
        // Folds the sides in left, top, right, bottom order with multiplier 31, then adds the
        // constant.
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + 1231 // hash of the always-true flag
        return result
    }
}
