package unnamed

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Whether the screen is on and unlocked: now (keyguardManager, powerManager) and as it changes (deviceStateSource). */
class ScreenStateMonitor(context: Context) {
    @JvmField val keyguardManager: KeyguardManager = context.getSystemService(KeyguardManager::class.java)!!
    @JvmField val powerManager: PowerManager = context.getSystemService(PowerManager::class.java)!!

    /** true while the screen is on and unlocked: the state at collection, then again on each screen-on, screen-off or unlock. */
    @JvmField val deviceStateSource: Flow<Any?> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                trySend(unlocked())
            }
        }
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        context.registerReceiver(receiver, filter)
        trySend(unlocked())
        awaitClose { context.unregisterReceiver(receiver) }
    }

    private fun unlocked(): Boolean = !keyguardManager.isKeyguardLocked && powerManager.isInteractive
}
