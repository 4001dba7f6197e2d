package unnamed

class AnchorNode : LayoutBox(), NodeCallback, NodeMarker {
    /**
     * Set by onAttach; resolveLastAnchor returns null until it is true.
     */
    var anchored = false
    var source: AnchorSource? = null

    /**
     * Always reports itself as attached.
     */
    override fun isDetached() = false

    override suspend fun resolveAsync(coordinates: LayoutPosition, producer: ValueProducerTask) {
        val request = CapturedLambda(5)
        request.first = this
        request.second = coordinates
        request.third = producer
        Scopes.runScoped(AnchorResolveBlock(this, coordinates, producer, request, null))
    }

    override fun onAttach(placed: PlacedLayout) {
        anchored = true
    }

    companion object {
        /**
         * Returns the rect produced by [producer], moved by the offset of [coordinates] within
         * [node], or null when the node or the coordinates are not attached or nothing is produced.
         */
        @JvmStatic
        fun resolveLastAnchor(node: AnchorNode, coordinates: LayoutPosition, producer: ValueProducerTask): RectF2? {
            if (node.isAttached && node.anchored) {
                val own = ValueHolder2.coordinatesOf(node)
                var target: LayoutPosition? = coordinates
                // Coordinates whose node is detached produce null.
                if (!coordinates.node().isAttached) {
                    target = null
                }
                if (target != null) {
                    val rect = producer.produce() as RectF2?
                    if (rect != null) {
                        // Moves the rect by the top-left of the target's bounding box within this
                        // node. For example, a rect at (0, 0) with the target at (10, 20) ends up
                        // at (10, 20).
                        return rect.translate(own.boundingBoxOf(target, false).topLeft())
                    }
                }
            }
            return null
        }
    }
}
