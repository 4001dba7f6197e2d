package app.brirorel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.brirorel.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From MainActivity: the account screen's edit-limit sets the spending limit on the backend. */
@RunWith(RobolectricTestRunner::class)
class UiAccountLimitTest {
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun editLimitOnTheAccountScreenSetsTheCap() {
        Backend.start()
        Backend.reset()
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val token = signInAtBackend(app, "user")

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val content = controller.get().findViewById<View>(android.R.id.content)!!
            fun press(label: String) = views(content).single { it is TextView && it.text.toString() == label }.performClick()
            idleUntil { "Usage" in texts(content) }
            press("Usage")
            idleUntil { "This month" in texts(content) }
            press("Edit limit")
            idleUntil { "Set limit" in texts(content) }
            views(content).filterIsInstance<EditText>().first().setText("2.50")
            press("Set limit")
            idleUntil { Backend.accountOf(token)!!.capMicros != null }
            assertEquals(2_500_000L, Backend.accountOf(token)!!.capMicros)
            idleUntil { "$2.50" in texts(content) }
        }
    }
}
