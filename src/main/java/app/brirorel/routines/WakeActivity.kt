package app.brirorel.routines

import android.app.Activity
import android.app.KeyguardManager
import android.os.Bundle
import unnamed.WakeDismissCallback

/**
 * Shows above the lock screen, turns the screen on and asks to dismiss the keyguard.
 * Finishes at once when the keyguard is not locked.
 */
class WakeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set before the keyguard check, so the window can show over the lock screen and
        // wake the display.
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        val keyguard = getSystemService(KeyguardManager::class.java)!!
        // With nothing locked there is nothing to dismiss, so the activity closes at once.
        if (!keyguard.isKeyguardLocked) {
            finish()
            return
        }
        keyguard.requestDismissKeyguard(this, WakeDismissCallback(this))
    }
}
