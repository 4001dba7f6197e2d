package app.brirorel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.brirorel.backend.Backend
import org.robolectric.Shadows.shadowOf
import unnamed.SessionStore
import java.net.HttpURLConnection
import java.net.URI

/** Signs [user] in at the backend stand-in and keeps the session as the app does; returns the token. */
fun signInAtBackend(app: BriroRelApp, user: String): String {
    val c = URI("${Backend.baseUrl}/v1/auth/google").toURL().openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write("""{"id_token":"$user","device":{}}""".toByteArray()) }
    val token = Regex("\"token\":\"([^\"]+)\"").find(c.inputStream.use { it.readBytes().decodeToString() })!!.groupValues[1]
    SessionStore(app).save(token, Backend.accountOf(token)!!.id)
    return token
}

/** [view] and every view under it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Idles the main looper until [done], for a minute at most: the screens' jobs resume there. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
