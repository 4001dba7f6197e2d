// Stands in for the UI toolkit's bring-into-view pieces of a node (its responder and placement callbacks, the layout
// coordinates it measures a child's bounds in, the captured lambda and the block it runs). There is no layout engine:
// every node's coordinates sit at the origin with no size, and there is no parent to scroll.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A node that brings a child's bounds into view, and is told where it was placed. */
interface NodeCallback {
    suspend fun resolveAsync(coordinates: LayoutPosition, producer: ValueProducerTask)
    fun onAttach(placed: PlacedLayout)
}

/** A node callback lambda, by kind, bound to [NodeCallbackLambda.node]. */
fun NodeCallback(kind: Byte): NodeCallbackLambda = NodeCallbackLambda(kind)

class NodeCallbackLambda(@JvmField val kind: Byte) {
    @JvmField var node: Any? = null
}

/** Whether a node is detached. */
interface NodeMarker {
    fun isDetached(): Boolean
}

/** Where a node was placed. */
class PlacedLayout(@JvmField val coordinates: LayoutPosition)

/** A node's layout coordinates: its bounds within the root. */
class LayoutPosition(
    private val owner: m83,
    @JvmField val left: Float = 0f,
    @JvmField val top: Float = 0f,
    @JvmField val width: Float = 0f,
    @JvmField val height: Float = 0f,
) {
    fun node(): m83 = owner

    /** [other]'s bounds relative to these coordinates. */
    fun boundingBoxOf(other: LayoutPosition, clipBounds: Boolean): RectF2 =
        RectF2(other.left - left, other.top - top, other.left - left + other.width, other.top - top + other.height)
}

/** A lambda's captured values, by kind. */
class CapturedLambda(@JvmField val kind: Int) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
}

/** The block a bring-into-view request runs: the child's bounds in [node]; with no parent here, nothing scrolls to them. */
class AnchorResolveBlock(
    @JvmField val node: AnchorNode,
    @JvmField val coordinates: LayoutPosition,
    @JvmField val producer: ValueProducerTask,
    @JvmField val request: CapturedLambda,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @JvmField var bounds: RectF2? = null

    override suspend fun invoke(scope: CoroutineScope) {
        bounds = AnchorNode.resolveLastAnchor(node, coordinates, producer)
    }
}
