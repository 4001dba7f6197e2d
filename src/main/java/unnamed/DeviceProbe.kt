package unnamed

import android.content.Context
import android.provider.Settings

/** Tells this phone's id (Android's per-app device id) for the device info that sign-in and link send. */
class DeviceProbe(private val context: Context) {
    suspend fun probe(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
}
