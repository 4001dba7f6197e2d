package unnamed

import android.content.Context

/** The signed-in session: its bearer token and account id, kept in the app's preferences. */
class SessionStore(context: Context) {
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    fun token(): String? = prefs.getString("token", null)

    fun accountId(): String? = prefs.getString("account_id", null)

    fun save(token: String, accountId: String) {
        prefs.edit().putString("token", token).putString("account_id", accountId).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
