package app.brirorel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BaseModifier
import unnamed.BinaryOperation
import unnamed.CancellableCallback
import unnamed.ComposableWrapper
import unnamed.ComposeHost
import unnamed.Composer
import unnamed.ProviderScope
import unnamed.ScreenContent

/** The UI toolkit stand-in's surfaces: a clickable surface's content shows as a button that runs its onClick. */
@RunWith(RobolectricTestRunner::class)
class UiSurfacesTest {
    private class Counter : CancellableCallback {
        var calls = 0
        override fun invoke(): Any? { calls++; return Unit }
    }

    private fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.findViewById<View>(android.R.id.content)!!)
        return out
    }

    @Test
    fun aClickableSurfaceShowsItsContentAsAButtonThatRunsOnClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val onClick = Counter()
        val label = object : BinaryOperation {
            override fun combine(composer: Any?, flags: Any?): Any? {
                ProviderScope.text("Open", null, 0L, 0L, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, composer as Composer, 0, 0, 0)
                return Unit
            }
        }
        val surface = ScreenContent().apply {
            modifier = BaseModifier
            clip = true
            onFrame = onClick
            content = ComposableWrapper(1, false, label)
        }
        ComposeHost.setContent(activity) { composer: Any?, flags: Any? -> surface.combine(composer, flags) }
        val buttons = views(activity).filterIsInstance<Button>()
        assertEquals(listOf("Open"), buttons.map { (it as TextView).text.toString() })
        buttons.single().performClick()
        assertEquals(1, onClick.calls)
    }
}
