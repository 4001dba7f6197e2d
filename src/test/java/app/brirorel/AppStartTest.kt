package app.brirorel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the launcher does and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsAndShowsTheFirstScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BriroRelApp)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertTrue(MainActivity.isInForeground)
            val texts = mutableListOf<String>()
            collectTexts(controller.get().window.decorView, texts)
            println("Screen:\n" + texts.joinToString("\n") { "  $it" })
            assertTrue(texts.isNotEmpty())
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) out += (if (view is android.widget.Button) "[${view.text}]" else view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
