package app.brirorel

import app.brirorel.backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountRepository
import unnamed.DeviceInfoSource
import unnamed.ToolCallHandler
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.ClientBuilder
import unnamed.CodecType
import unnamed.DeviceInfo
import unnamed.JsonCodec
import unnamed.PendingTopupClient
import unnamed.SessionStore
import unnamed.SignedIn
import unnamed.SignedOut
import unnamed.TopUpVerifier

/** Account, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    private val device = DeviceInfo("phone-1", "Pixel", "15", "0.4.0")
    private lateinit var session: SessionStore
    private lateinit var accounts: AccountRepository
    private lateinit var api: ApiClient
    private lateinit var handler: ToolCallHandler

    @Before
    fun signIn() = runBlocking {
        Backend.start()
        Backend.reset()
        session = SessionStore(app)
        accounts = AccountRepository(session) { device }
        api = ApiClient(ClientBuilder(), AppConfig.load(app), accounts, JsonCodec())
        accounts.api = api
        handler = ToolCallHandler().apply {
            api = accounts
            session = this@AccountTest.session
            deviceInfo = DeviceInfoSource { device }
            accountCache = accounts
            accountState = MutableStateFlow(null)
            account = accountState
            profileState = MutableStateFlow(null)
            profile = profileState
        }
        session.clear()
        assertTrue(handler.signIn("google", mapOf("id_token" to "local-user")))
    }

    /** Job 1: the signed-in account loads with the stand-in's starting balance; a refused credential signs no one in. */
    @Test
    fun signInLoadsTheAccountAndARefusedOneStaysOut() = runBlocking {
        val account = accounts.loadAccount()!!
        assertEquals(Backend.startBalanceMicros, account.me.balanceMicros)
        assertEquals(Backend.models.first(), account.models.single { it.selected }.id)
        assertEquals(session.accountId(), handler.account.value!!.accountId)
        session.clear()
        assertFalse(handler.signIn("google", mapOf("id_token" to "")))
        assertNull(session.token())
    }

    /** Job 2: the limit is set and read back; after sign-out the backend refuses the token and the session is cleared. */
    @Test
    fun limitThenSignOut() = runBlocking {
        assertEquals(2_000_000L, api.setCapMicros(2_000_000L).capMicros)
        assertEquals(2_000_000L, accounts.loadAccount()!!.me.capMicros)
        val token = session.token()
        accounts.signOut()
        session.save(token!!, "stale")
        assertNull(accounts.loadAccount())
        assertNull(session.token())
        assertSame(SignedOut, accounts.authState.value)
    }

    /** Job 3: a checkout opens; an unpaid one adds nothing, one the test marks paid confirms and raises the balance. */
    @Test
    fun addCreditConfirmsOnlyAPaidCheckout() = runBlocking {
        val before = accounts.loadAccount()!!.me.balanceMicros
        val topUps = TopUpVerifier(api, PendingTopupClient(app), accounts, accounts)
        val checkout = topUps.fetchTopUp(1000, false) as CodecType.Checkout
        assertTrue(checkout.url.startsWith(Backend.baseUrl + "/checkout/"))

        assertSame(CodecType.Unknown, topUps.verifyAndClaim(null))
        assertEquals(before, accounts.loadAccount()!!.me.balanceMicros)

        // Billing is not rebuilt: only the test can mark the checkout paid.
        Backend.checkouts.values.single { it.id == checkout.url.substringAfterLast('/').substringBefore('?') }.paid = true
        val paid = topUps.verifyAndClaim(null) as CodecType.Paid
        assertEquals(1000, paid.amount)
        assertEquals(before + 10_000_000L, (accounts.authState.value as SignedIn).account.me.balanceMicros)
        assertSame(CodecType.NoPending, topUps.verifyAndClaim(null))
    }
}
