// Stands in for the UI toolkit's outlined text field measuring state and placement values that LayoutPlacer reads:
// the label's horizontal alignments, the layer alphas of the field's side parts, and where a part goes vertically.
package unnamed

/** A horizontal alignment by bias: -1 start, 0 centre, 1 end (mirrored right to left). */
class BiasRule(@JvmField val bias: Float) {
    fun align(size: Int, space: Int, direction: ModifierState): Int {
        val b = if (direction == ModifierState.Ltr) bias else -bias
        return Math.round((space - size) / 2f * (1 + b))
    }
}

/** Where a field's label goes across: resting (start) and floated (end). */
class ContentAlignment(@JvmField val start: BiasRule, @JvmField val end: BiasRule)

/** The alpha of a layer a field part is placed in. */
class LayerStyle(@JvmField var alpha: Float = 1f)

/** Sets the layer of a placed field part (kinds 0-2: start overlap, popup, end overlap) to its style's alpha. */
class NodeCoordinator(@JvmField val kind: Byte) : Invokable {
    @JvmField var style: LayerStyle? = null

    override fun invoke(target: Any?): Any? {
        (target as Placeable).alpha = style?.alpha ?: 1f
        return Unit
    }
}

/** What a field's measure pass hands its placement: layer styles, overlap (dp), label alignment, padding, single line. */
class FieldMeasureState {
    @JvmField var popupStyle: LayerStyle? = null
    @JvmField var overlapStyle: LayerStyle? = null
    @JvmField var overlap = 0f
    @JvmField var contentAlignment: ContentAlignment = ContentAlignment(BiasRule(-1f), BiasRule(-1f))
    @JvmField var padding: Color = Color()
    @JvmField var centerLabel = false

    companion object {
        /**
         * The top of [part] in [room]: centred for a single-line field, else at the padding's top; never above the
         * middle of the floated [label].
         */
        @JvmStatic
        fun verticalOffset(mask: Int, state: FieldMeasureState, room: Int, topPadding: Int, label: Placeable?, part: Placeable): Int {
            val position = if (state.centerLabel) Math.round((room - part.height) / 2f) else topPadding
            return if (label == null) position else maxOf(position, label.height / 2)
        }
    }
}
