package app.brirorel

import android.content.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionRunner
import unnamed.CoreTextFieldSemanticsState
import unnamed.CoroutineUtils
import unnamed.HolderImpl
import unnamed.Shape2
import unnamed.StyledText

/** A text field's Copy action (ActionRunner mode 1) puts the selected text on the clipboard and collapses the selection (MainActivityCoroutine kind 2). */
@RunWith(RobolectricTestRunner::class)
class HubsCopyTest {
    @Test
    fun copyPutsTheSelectionOnTheClipboardAndCollapsesIt() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        val host = CoreTextFieldSemanticsState()
        host.selectionManager.apply {
            state = Shape2(StyledText("water the plants"), CoroutineUtils.packSelection(6, 9), null)
            holder = HolderImpl(clipboard)
            coroutineScope = CoroutineScope(Dispatchers.Unconfined)
        }
        ActionRunner(1).apply { this.host = host }.call()
        assertEquals("the", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(CoroutineUtils.packSelection(9, 9), host.selectionManager.state.selection)
    }
}
