// Stands in for the UI toolkit's placement of an item with an animated offset: the layout node (the toolkit's nodes
// are these), its offset modifier, the animated offset state and the layer a placeable is placed with. No layout
// engine: placing records the position.
package unnamed

/** A layout node under the name placement code gives it; the toolkit makes its nodes (kp2) as these. */
open class LayoutNode : UiLayoutNode() {
    /** The node's offset modifier, if any. */
    @JvmField var offsetModifier: OffsetModifier? = null
}

/** Gives the offset of a placed item from its start and end constraints, for a layout direction. */
interface OffsetModifier {
    fun computeOffset(start: Long, end: Long, direction: ModifierState): Long
}

/** An animated offset (an OffsetValue). */
interface OffsetState {
    fun getValue(): Any?
}

/** The graphics layer a placeable is placed with. */
interface PaintHandle
