package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** The app's two on/off settings, kept in the "flags" preferences; ToggleSuspendLambda sets them. */
class FlagStore(context: Context) {
    private val preferences = context.getSharedPreferences("flags", Context.MODE_PRIVATE)

    /** Stores [enabled] under [key] (explicit continuation; it never suspends). */
    fun setFlag(key: String, enabled: Boolean, continuation: Continuation<*>): Any? {
        preferences.edit().putBoolean(key, enabled).apply()
        return Unit
    }

    companion object {
        const val PRIMARY_FLAG = "primary_flag"
        const val SECONDARY_FLAG = "secondary_flag"
    }
}
