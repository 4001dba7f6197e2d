package app.brirorel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BalanceComposable
import unnamed.CancellableCallback
import unnamed.ComposeHost
import unnamed.LayoutScope

/** The UI toolkit stand-in running the app's composables into the activity's views. */
@RunWith(RobolectricTestRunner::class)
class UiToolkitTest {
    private class Counter : CancellableCallback {
        var calls = 0
        override fun invoke(): Any? { calls++; return Unit }
    }

    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out += if (v is Button) "[${v.text}]" else v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.findViewById<View>(android.R.id.content)!!)
        return out
    }

    private fun button(activity: Activity): Button {
        fun find(v: View): Button? = v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.findViewById<View>(android.R.id.content)!!)!!
    }

    @Test
    fun mainActivityShowsTheBalanceScreenAndItsButtonRuns() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.signedOut.value = false // the balance screen, as once signed in
            shadowOf(Looper.getMainLooper()).idle()
            // Below the balance, the Usage button and the chat screen: the search field, no chats yet, the message input and Send.
            assertEquals(listOf("Balance", "$0.00", "[Usage]", "", "", "[Send]", "Routines", "[Phone control]"), texts(activity))
            val onAdd = Counter()
            activity.balanceMicros.value = 2_500_000L
            activity.addCredit.value = onAdd
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("Balance", "$2.50", "[Add credit]", "[Usage]", "", "", "[Send]", "Routines", "[Phone control]"), texts(activity))
            button(activity).performClick()
            assertEquals(1, onAdd.calls)
        }
    }

    @Test
    fun balanceComposableShowsLabelAmountAndAButtonRunningTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val onAdd = Counter()
        val screen = BalanceComposable()
        screen.delayMillis = 12_340_000L
        screen.sheetState = onAdd
        ComposeHost.setContent(activity) { composer: Any?, _: Any? -> screen.invoke(LayoutScope.INSTANCE, composer, 0) }
        assertEquals(listOf("Balance", "$12.34", "[Add credit]"), texts(activity))
        button(activity).performClick()
        button(activity).performClick()
        assertEquals(2, onAdd.calls)
    }

    @Test
    fun aStateReadByTheCompositionRecomposesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val balance = mutableStateOf(-1_000_000L)
        ComposeHost.setContent(activity) { composer: Any?, _: Any? ->
            val screen = BalanceComposable()
            screen.delayMillis = balance.value
            screen.sheetState = Counter()
            screen.invoke(LayoutScope.INSTANCE, composer, 0)
        }
        assertEquals(listOf("Balance", "-$1.00", "[Add credit]"), texts(activity))
        balance.value = 750_000L
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Balance", "$0.75", "[Add credit]"), texts(activity))
    }
}
