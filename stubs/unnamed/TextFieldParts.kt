// Stands in for the UI toolkit's text field pieces (selection manager, field state, input-method options):
// values only, no text-input engine.
package unnamed

import kotlinx.coroutines.launch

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

    /** The field's value (text and selection), its visual transformation, the clipboard and where a new value goes. */
    @JvmField var state = Shape2(StyledText(""), 0L, null)
    @JvmField var source: Any? = null
    @JvmField var holder: Any? = null
    @JvmField var onValueChange: (Shape2) -> Unit = { state = it }
    @JvmField var coroutineScope: kotlinx.coroutines.CoroutineScope? = null

    fun updateHandleState(state: HandleState) = setMode(HandleMode.valueOf(state.name))

    /** Copies the selected text to the clipboard (MainActivityCoroutine kind 2); with [cancelSelection] the selection collapses to its end. */
    fun copy(cancelSelection: Boolean) {
        coroutineScope?.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { MainActivityCoroutine(this@TextFieldManager, cancelSelection, null, 2).invoke(this, it) }
        }
    }

    // The other clipboard and selection actions of the field's menu: no text-input engine, so they change nothing.
    fun cut(cancelSelection: Boolean) {}
    fun paste() {}
    fun selectAll() {}

    /** Ends a selection (at [position], if any): no handles, not selecting. */
    fun d(position: Any?) {
        handlesVisible = false
        selecting = false
    }

    companion object {
        /** A field value of [text] with the [selection] (start and end packed). */
        fun createValue(text: StyledText, selection: Long): Shape2 = Shape2(text, selection, null)
    }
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
