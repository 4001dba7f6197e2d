package unnamed

import android.content.Context

/**
 * The top-up checkout that waits to be confirmed, kept in the app's preferences while its page is
 * open. [sendRequest] settles a checkout: it is no longer pending.
 */
class PendingTopupClient(context: Context) {
    private val prefs = context.getSharedPreferences("topup", Context.MODE_PRIVATE)

    fun latest(): String? = prefs.getString("pending", null)

    fun setLatest(id: String) {
        prefs.edit().putString("pending", id).apply()
    }

    fun sendRequest(id: String) {
        if (latest() == id) prefs.edit().remove("pending").apply()
    }
}
