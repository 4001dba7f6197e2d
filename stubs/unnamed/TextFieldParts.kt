// Stands in for the UI toolkit's text field pieces (selection manager, field state, input-method options):
// values only, no text-input engine.
package unnamed

/** A text field's selection manager: the field's current value and where input-method edits are sent. */
class TextFieldManager {
    @JvmField
    var value: Any? = null

    @JvmField
    var stateConsumer: ((Any?) -> Unit)? = null

    fun currentText(): Any? = value

    /** Run when the field's manager asks its semantics node for something (set by the node). */
    @JvmField
    var requestAction: (() -> Unit)? = null

    /** Whether the selection handles show, their mode, and whether a selection is being made. */
    @JvmField var handlesVisible = false
    @JvmField var mode = HandleMode.None
    @JvmField var selecting = false

    fun setHandlesVisible(visible: Boolean) { handlesVisible = visible }

    fun setMode(mode: HandleMode) { this.mode = mode }

    fun setSelecting(selecting: Boolean) { this.selecting = selecting }

    // Clipboard and selection actions of the field's menu: no text-input engine, so they change nothing.
    fun copy(cancelSelection: Boolean) {}
    fun cut(cancelSelection: Boolean) {}
    fun paste() {}
    fun selectAll() {}
}

/** A text field's input state: whether it has focus and takes input. */
open class TextFieldState {
    @JvmField
    var active: Boolean = false

    fun isActive(): Boolean = active
}

/** The options handed to the input method when a field starts input. */
data class ImeOptions(@JvmField val singleLine: Boolean = false, @JvmField val imeAction: Int = 0)

/** A field's text as shown and the mapping of its offsets to the value's, under the name the semantics node gives it. */
typealias TransformedText = TransformedText2
