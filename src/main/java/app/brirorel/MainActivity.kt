package app.brirorel

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * The launcher activity. [resumed] is true while it is in the foreground.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.app_name) })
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
