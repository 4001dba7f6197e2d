package app.brirorel

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.brirorel.backend.Backend
import app.brirorel.net.LinkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SessionStore
import unnamed.SignInService

/** The account from MainActivity: the balance it shows, and adding credit from the ADD_CREDIT intent. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    private lateinit var app: BriroRelApp

    @Before
    fun signIn() {
        Backend.start()
        Backend.reset()
        app = RuntimeEnvironment.getApplication() as BriroRelApp
        signInAtBackend(app, "user")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The link service that the app started, created and started as the system would. */
    private fun startedLinkService() = shadowOf(app).nextStartedService.let {
        assertEquals(LinkService::class.java.name, it.component!!.className)
        Robolectric.buildService(LinkService::class.java, it).create().startCommand(0, 1)
    }

    @Test
    fun theSignedInAccountsBalanceShows() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val content = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { "$5.00" in texts(content) }
            assertTrue("Add credit" in texts(content))
        }
    }

    @Test
    fun signingInFromTheSignInScreenShowsTheBalanceAndADismissedSheetStaysSignedOut() {
        SessionStore(app).clear()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val content = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { "Continue with Google" in texts(content) }
            fun button() = views(content).single { it is TextView && it.text.toString() == "Continue with Google" }
            SignInService.dismissNext = true
            button().performClick()
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, SessionStore(app).token())
            assertTrue("Continue with Google" in texts(content))
            button().performClick()
            idleUntil { "$5.00" in texts(content) }
        }
    }

    @Test
    fun signOutOnTheAccountScreenEndsTheSessionAndTheLinkAndShowsTheSignInScreen() {
        val token = SessionStore(app).token()!!
        Backend.accountOf(token)!!.claudeLinked = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val content = controller.get().findViewById<View>(android.R.id.content)!!
            fun press(label: String) = views(content).single { it is TextView && it.text.toString() == label }.performClick()
            idleUntil { "Usage" in texts(content) }
            val service = startedLinkService().get()
            press("Usage")
            idleUntil { "Sign out" in texts(content) }
            press("Sign out")
            idleUntil { "Continue with Google" in texts(content) }
            assertEquals(null, Backend.accountOf(token))
            assertEquals(null, SessionStore(app).token())
            idleUntil { shadowOf(service).isStoppedBySelf }
        }
    }

    @Test
    fun linkWithTheComputersCodeStartsTheLinkServiceAndUnlinkStopsIt() {
        val account = Backend.accountOf(SessionStore(app).token())!!
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val content = controller.get().findViewById<View>(android.R.id.content)!!
            fun press(label: String) = views(content).single { it is TextView && it.text.toString() == label }.performClick()
            fun type(code: String) = views(content).filterIsInstance<EditText>().single().setText(code)
            idleUntil { "Usage" in texts(content) }
            press("Usage")
            idleUntil { "Link" in texts(content) }
            type("12ab")
            press("Link")
            idleUntil { "The phone could not be linked." in texts(content) }
            assertFalse(account.claudeLinked)

            type("123456")
            press("Link")
            idleUntil { "Unlink" in texts(content) }
            assertTrue(account.claudeLinked)
            val service = shadowOf(startedLinkService().get())
            assertEquals(3, service.lastForegroundNotificationId)
            assertEquals("Linked to your computer", service.lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            assertFalse(service.isStoppedBySelf)

            press("Unlink")
            idleUntil { service.isStoppedBySelf }
            assertFalse(account.claudeLinked)
            assertTrue("Link" in texts(content))
        }
    }

    @Test
    fun addCreditOpensTheCheckoutAndOnlyAPaidOneRaisesTheBalance() {
        val intent = Intent("app.brirorel.action.ADD_CREDIT").setClassName(app, "app.brirorel.AddCredit")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            var opened: Intent? = null
            // The notification permission's request starts first.
            idleUntil { opened = shadowOf(activity).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
            assertTrue(opened!!.hasExtra("android.support.customtabs.extra.SESSION"))
            val id = opened!!.data!!.lastPathSegment!!
            assertEquals(listOf(id), Backend.checkouts.keys.toList())

            controller.pause().resume()
            idleUntil { activity.balanceMicros.value == 5_000_000L }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(5_000_000L, activity.balanceMicros.value)

            // Billing is not rebuilt: only the test can mark the checkout paid.
            Backend.checkouts[id]!!.paid = true
            controller.pause().resume()
            idleUntil { activity.balanceMicros.value == 10_000_000L }
        }
    }
}
