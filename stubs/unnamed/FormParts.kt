// Stands in for the UI toolkit's autofilled text field pieces: the field's node (a text field controller holding an
// editable text and a visibility state), an autofill event, an input edit, and the edit that applies it.
package unnamed

import android.view.autofill.AutofillValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** An autofill service's value for a field. */
class AutofillEvent(@JvmField val value: AutofillValue)

/** An input edit: the field's new text. */
class InputEvent(@JvmField val text: CharSequence)

/** An autofillable text field's node: its editable [text], whether it shows, and the scope its work runs in. */
open class FormViewModel : AppController() {
    @JvmField val text = Editor()
    @JvmField val visible = StateCell(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun getScope(): CoroutineScope = scope

    override fun onImeActionPerformed(action: Int): Boolean = false
}

object TextInputs {
    /** Applies [event] to [editor] as the user's edit: the whole text replaced in one committed transaction. */
    @JvmStatic
    fun apply(editor: Editor, event: InputEvent, restartIme: Boolean, undoable: Boolean, mask: Int) {
        val edit = editor.beginEdit()
        edit.replace(event.text, 0, edit.text.length)
        edit.commit()
        editor.apply(edit)
        editor.setEditing(false)
    }
}
