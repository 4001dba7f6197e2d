package app.brirorel

import android.app.Notification
import app.brirorel.backend.Backend
import app.brirorel.net.LinkService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The link service (ContinuationRunner case 8): in the foreground with its notification while the link lasts; it stops when the link ends. */
@RunWith(RobolectricTestRunner::class)
class HubsLinkServiceTest {
    @Test
    fun aStartedLinkServiceStaysInTheForegroundUntilTheLinkEnds() {
        Backend.start()
        Backend.reset()
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        signInAtBackend(app, "user")
        runBlocking { app.accounts.link(123456L); app.accounts.loadAccount() }

        val controller = Robolectric.buildService(LinkService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("Linked to your computer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertFalse(shadowOf(service).isStoppedBySelf)

        runBlocking { app.accounts.signOut() }
        val end = System.currentTimeMillis() + 10_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
    }
}
