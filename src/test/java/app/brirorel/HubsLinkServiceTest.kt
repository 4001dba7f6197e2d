package app.brirorel

import android.app.Notification
import app.brirorel.net.LinkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The link service (ContinuationRunner case 8): in the foreground with its notification, it keeps its loop running. */
@RunWith(RobolectricTestRunner::class)
class HubsLinkServiceTest {
    @Test
    fun aStartedLinkServiceStaysInTheForegroundWhileItsLoopRuns() {
        val controller = Robolectric.buildService(LinkService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("Linked to your computer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertFalse(shadowOf(service).isStoppedBySelf)
        controller.destroy()
    }
}
