package app.brirorel

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import unnamed.BalanceComposable
import unnamed.CancellableCallback
import unnamed.ComposeHost
import unnamed.LayoutScope

/**
 * The launcher activity. [resumed] is true while it is in the foreground.
 */
class MainActivity : Activity() {
    /** The balance the first screen shows, in micro-dollars; the account code keeps it current. */
    val balanceMicros = mutableStateOf(0L)

    /** What the first screen's add-credit button runs; with none set the screen shows no button. */
    val addCredit = mutableStateOf<CancellableCallback?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first screen: the balance, and the button to add credit. It is composed again
        // whenever either state changes.
        ComposeHost.setContent(this) { composer: Any?, _: Any? ->
            val screen = BalanceComposable()
            screen.delayMillis = balanceMicros.value
            screen.sheetState = addCredit.value
            screen.invoke(LayoutScope.INSTANCE, composer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    companion object {
        @JvmField
        var resumed = false

        val isInForeground: Boolean get() = resumed
    }
}
