// Stands in for the UI toolkit's alignments and a popup menu's position candidates (an anchor of the menu against
// one of its anchor, a window-edge element of a fill direction) as DefaultPairs builds them: values only, no popup
// is positioned here.
package unnamed

/** A horizontal alignment: -1 start, 0 center, 1 end. */
class HorizontalAnchor(@JvmField val bias: Float)

/** A vertical alignment: -1 top, 0 center, 1 bottom. */
class VerticalAnchor(@JvmField val bias: Float)

/** A menu's [menuAnchor] placed on its anchor's [anchorAnchor], horizontally. */
class HorizontalAnchorPair(@JvmField val menuAnchor: HorizontalAnchor, @JvmField val anchorAnchor: HorizontalAnchor)

/** A menu's [menuAnchor] placed on its anchor's [anchorAnchor], vertically. */
class VerticalAnchorPair(@JvmField val menuAnchor: VerticalAnchor, @JvmField val anchorAnchor: VerticalAnchor)

/** A menu aligned to a window edge: [alignment] of the window. */
class VerticalAnchorElement(@JvmField val alignment: VerticalAnchor)

/** The directions an element fills its space in. */
enum class FillAxis { Vertical, Horizontal, Both }

/** A menu aligned within the window along [axis]. */
class CodecElement(@JvmField val axis: FillAxis)
