// Stands in for the UI toolkit's drag node (a draggable element's node): its state, orientation, start handler and
// stop callback, the drag check, whether it is enabled; no gesture system feeds it, so it only keeps its settings.
package unnamed

/** What a drag moves (a draggable state). */
interface NodeInput

/** The axis a drag runs along. */
typealias NodeMode = Axis

/** What runs when a drag starts. */
interface NodeHandler

/** A drag node: its settings, and how often an update reset its pointer input. */
class ProcessorNodeImpl(
    @JvmField var canDrag: Invokable,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: Any?,
    @JvmField var orientation: NodeMode,
) : LayoutBox() {
    @JvmField var input: NodeInput? = null
    @JvmField var handler: NodeHandler? = null
    @JvmField var callback: Function3<Any?, Any?, Any?, Any?>? = null
    @JvmField var resets = 0

    /** Takes new settings; a changed setting, or [inputChanged], resets the pointer input. */
    fun update(canDrag: Invokable, enabled: Boolean, interactionSource: Any?, orientation: NodeMode, inputChanged: Boolean) {
        val changed = inputChanged || this.enabled != enabled || this.interactionSource != interactionSource || this.orientation != orientation
        this.canDrag = canDrag
        this.enabled = enabled
        this.interactionSource = interactionSource
        this.orientation = orientation
        if (changed) resets++
    }
}
