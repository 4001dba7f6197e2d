/*
 * Describes a node by a timestamp, a progress value and an optional anchor Shape. create() builds
 * an lq that holds those values. update() always rewrites the timestamp and progress, calls nr2.t
 * only when the anchor differs, and then always calls o9.y. Two elements are equal when all three
 * values match.
 */
package unnamed

private class PositionState :
    ModifierNodeElement<lq>() {
    public var timestamp: Long = 0L
        internal set

    public var progress: Float = 0.0F
        internal set

    public var anchor: Shape? = null
        internal set

    override fun create(): lq {
        val node = lq()
        node.z = timestamp
        node.A = progress
        node.B = anchor
        // Two NaN floats packed into one long.
        node.C = 9205357640488583168L
        return node
    }

    override fun update(node: lq) {
        node.z = timestamp
        node.A = progress
        if (node.B != anchor) {
            node.B = anchor
            nr2.t(node)
        }

        o9.y(node)
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is PositionState) {
            return false
        } else {
            val element: PositionState = other
            if (
                element.timestamp == timestamp &&
                    progress == element.progress &&
                    anchor == element.anchor
            ) {
                return true
            } else {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        // Example: timestamp 1, progress 0f and no anchor give 1*961 = 961, then 961*31 = 29791,
        // plus 0 for the anchor.
        var result: Int = java.lang.Long.hashCode(timestamp) * 961
        result = (result + java.lang.Float.hashCode(progress)) * 31
        return (anchor?.hashCode() ?: 0) + result
    }
}
