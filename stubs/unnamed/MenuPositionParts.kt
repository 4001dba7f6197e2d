// Stands in for the UI toolkit's alignments and a popup menu's position candidates (an anchor of the menu against
// one of its anchor, a window-edge element of a fill direction) as DefaultPairs builds them; an anchor pair gives
// the menu's x or y from the anchor's bounds (EventHandler kinds 2 and 3 run them).
package unnamed

/** A horizontal alignment: -1 start, 0 center, 1 end. */
class HorizontalAnchor(@JvmField val bias: Float)

/** A vertical alignment: -1 top, 0 center, 1 bottom. */
class VerticalAnchor(@JvmField val bias: Float)

/** A menu's [menuAnchor] placed on its anchor's [anchorAnchor], horizontally: the menu's x. */
class HorizontalAnchorPair(@JvmField val menuAnchor: HorizontalAnchor, @JvmField val anchorAnchor: HorizontalAnchor) : PairFunction {
    override fun measure(anchor: ContentState, windowSize: Long, menuWidth: Int, density: LayoutModifier): Any =
        anchor.a + Math.round(anchor.c() * (1 + anchorAnchor.bias) / 2) - Math.round(menuWidth * (1 + menuAnchor.bias) / 2)
}

/** A menu's [menuAnchor] placed on its anchor's [anchorAnchor], vertically: the menu's y. */
class VerticalAnchorPair(@JvmField val menuAnchor: VerticalAnchor, @JvmField val anchorAnchor: VerticalAnchor) : TripleFunction {
    override fun measure(anchor: ContentState, windowSize: Long, menuHeight: Int): Any =
        anchor.b + Math.round((anchor.d - anchor.b) * (1 + anchorAnchor.bias) / 2) - Math.round(menuHeight * (1 + menuAnchor.bias) / 2)
}

/** A menu aligned to a window edge: [alignment] of the window. */
class VerticalAnchorElement(@JvmField val alignment: VerticalAnchor)

/** The directions an element fills its space in. */
enum class FillAxis { Vertical, Horizontal, Both }

/** A menu aligned within the window along [axis]. */
class CodecElement(@JvmField val axis: FillAxis)
