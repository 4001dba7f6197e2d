package app.brirorel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BaseModifier
import unnamed.ChatRunWorker
import unnamed.ComposeHost
import unnamed.kq1
import unnamed.zp1

/** The chat bar composed through its restart lambda (ChatRunWorker): its buttons run the chat's actions. */
@RunWith(RobolectricTestRunner::class)
class ChatBarTest {
    private fun buttons(v: View): List<Button> =
        if (v is Button) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun theChatBarsButtonsRunSuggestPinAndDelete() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val worker = ChatRunWorker()
        worker.`$content` = "draft"
        worker.`$onSuggest` = object : kq1 { override fun n(value: Any?): Any? { calls += "suggest $value"; return Unit } }
        worker.`$onTogglePin` = zp1 { calls += "pin"; Unit }
        worker.`$pinned` = true
        worker.`$showInsertControls` = true
        worker.`$onSelectAll` = zp1 { calls += "select"; Unit }
        worker.`$onDelete` = zp1 { calls += "delete"; Unit }
        worker.`$modifier` = BaseModifier
        ComposeHost.setContent(activity) { composer: Any?, _: Any? -> worker.k(composer, 0) }
        val shown = buttons(activity.findViewById<View>(android.R.id.content)!!)
        assertEquals(listOf("Suggest", "Unpin", "Select all", "Delete"), shown.map { it.text.toString() })
        shown.forEach { it.performClick() }
        assertEquals(listOf("suggest draft", "pin", "select", "delete"), calls)
    }
}
