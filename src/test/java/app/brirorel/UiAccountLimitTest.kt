package app.brirorel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.brirorel.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SessionStore
import java.net.HttpURLConnection
import java.net.URI

/** Issue 12, job 2 from MainActivity: the account screen's edit-limit sets the spending limit on the backend. */
@RunWith(RobolectricTestRunner::class)
class UiAccountLimitTest {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun editLimitOnTheAccountScreenSetsTheCap() {
        Backend.start()
        Backend.reset()
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val c = URI("${Backend.baseUrl}/v1/auth/google").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"id_token":"user","device":{}}""".toByteArray()) }
        val token = Regex("\"token\":\"([^\"]+)\"").find(c.inputStream.use { it.readBytes().decodeToString() })!!.groupValues[1]
        SessionStore(app).save(token, Backend.accountOf(token)!!.id)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val content = controller.get().findViewById<View>(android.R.id.content)!!
            fun press(label: String) = views(content).single { it is TextView && it.text.toString() == label }.performClick()
            idleUntil { "Usage" in texts(content) }
            press("Usage")
            idleUntil { "This month" in texts(content) }
            press("Edit limit")
            idleUntil { views(content).any { it is EditText } }
            views(content).filterIsInstance<EditText>().single().setText("2.50")
            press("Set limit")
            idleUntil { Backend.accountOf(token)!!.capMicros != null }
            assertEquals(2_500_000L, Backend.accountOf(token)!!.capMicros)
            idleUntil { "$2.50" in texts(content) }
        }
    }
}
