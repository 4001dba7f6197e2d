package app.brirorel

import android.app.AlarmManager
import android.app.Application
import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile
import unnamed.DeviceInfoSource
import unnamed.ToolCallHandler
import unnamed.SignedIn
import unnamed.SignedOut
import unnamed.AccountRepository
import unnamed.AgentClientFactory
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.ClientBuilder
import unnamed.DeviceInfoCollector
import unnamed.DeviceProbe
import unnamed.FlagStore
import unnamed.JsonCodec
import unnamed.SessionStore
import unnamed.ChatMemory
import unnamed.ChatRepository
import unnamed.qv0
import unnamed.PendingTopupClient
import unnamed.TopUpVerifier
import unnamed.Notifier
import unnamed.RoutineRunner
import unnamed.RoutineRunner2
import unnamed.RunController
import unnamed.Scheduler
import unnamed.SuspendAction
import unnamed.ToolRegistry
import unnamed.ToolRunner
import unnamed.ConfigRepository
import unnamed.CredentialVault
import unnamed.CredentialSelector
import unnamed.RunnerSettings
import unnamed.GuideStore
import unnamed.ResultCache
import unnamed.PhoneTools
import unnamed.ScreenTools
import unnamed.rc3
import unnamed.hr0
import unnamed.o35
import app.brirorel.control.ControlService

/**
 * The application: it is created before any activity, service or receiver of the app, and builds once the app's
 * parts that live as long as it does: the database, notifications, routine alarms, the account, the runner of
 * tasks and of routines.
 */
class BriroRelApp : Application() {
    /** The app's database, built once. */
    val database: AppDatabase by lazy { AppDatabase.build(this) }

    /** Where the app's work runs when nothing else holds it. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val notifier: Notifier by lazy { Notifier(this) }

    /** The notifications, as the link service names them. */
    val notifications: Notifier get() = notifier

    val scheduler: Scheduler by lazy { Scheduler(this, getSystemService(AlarmManager::class.java)!!) }

    val chats: ChatRepository get() = i as ChatRepository

    /** The chats under the name the chat screen's view model (tv0, SwitchLambda case 7) reads. */
    @JvmField
    val i: qv0 = ChatRepository { database }

    /** The tools a run offers the model: the phone tools, once the app is created. */
    lateinit var tools: ToolRegistry

    /** Phone control: runs the phone tools on the control service while it is connected. */
    val toolRunner: ToolRunner by lazy {
        ToolRunner().also { r ->
            r.name = "phone"
            r.configRepository = ConfigRepository(this)
            r.vault = CredentialVault(this)
            r.settings = RunnerSettings()
            r.credentialSelector = CredentialSelector(this)
            r.dispatcher = Dispatchers.Default
            r.mutex = rc3()
            r.guideStore = GuideStore(this)
            r.scope = hr0(scope.coroutineContext)
            r.resultCache = ResultCache()
            r.connected = o35(false)
            r.properties = emptyMap<String, Any>()
            r.toolRegistry = PhoneTools.registry(r)
            val follow: (ControlService, Boolean) -> Unit = { service, on ->
                if (on) {
                    r.cachedScreenTools = ScreenTools(service, r.guideStore)
                    r.connected.k(null, true)
                } else {
                    r.onServiceDisconnected(service)
                }
            }
            ControlService.listeners.add(follow)
            ControlService.instance?.let { follow(it, true) }
        }
    }

    /** The link to the user's computer that the link service keeps while it runs (r62.x(ctx).w): the sign-in state, ending once signed out or unlinked. */
    val w get() = accounts.authState.takeWhile { it !is SignedOut && (it as? SignedIn)?.account?.me?.claudeLinked != false }

    /** The signed-in account, through the backend client at the app's base URL setting; the device info is the container's. */
    val accounts: AccountRepository by lazy {
        AccountRepository(SessionStore(this)) { container.collectDeviceInfo(container.deviceProbe) }.also { it.api = ApiClient(ClientBuilder(), AppConfig.load(this), it, JsonCodec()) }
    }

    /** Sign-in, link and sign-out as the sign-in screen makes them: the session saved, then the account (the container's logger). */
    val signIn: ToolCallHandler by lazy {
        ToolCallHandler().also {
            it.api = accounts
            it.session = SessionStore(this)
            it.deviceInfo = DeviceInfoSource { container.collectDeviceInfo(container.deviceProbe) }
            it.accountCache = accounts
            it.accountState = MutableStateFlow(null)
            it.account = it.accountState
            it.profileState = MutableStateFlow(null)
            it.profile = it.profileState
        }
    }

    /** Top-ups of the account's credit: a checkout opened, then confirmed. */
    val topUps: TopUpVerifier by lazy { TopUpVerifier(accounts.api, PendingTopupClient(this), accounts, accounts) }

    /** The current chat and the chat screen's message input. */
    val chatMemory: ChatMemory by lazy { ChatMemory() }

    /** Runs tasks: one at a time, against the model API at the app's base URL setting. */
    val runner2: RoutineRunner2 by lazy {
        RoutineRunner2(
            this, accounts, tools, database.provideRoutineDao(), chats,
            object : SuspendAction { override suspend fun run(arg: Any?): Any? = toolRunner.vault.readAll() },
            notifier,
            AgentClientFactory({ container }, { database.runDao() }),
            scope,
            object : SuspendAction { override suspend fun run(arg: Any?): Any? = toolRunner.release() },
        )
    }

    val runController: RunController by lazy { RunController(runner2) }

    /** Runs routines when their alarms fire. */
    val runner: RoutineRunner by lazy { RoutineRunner(database.provideRoutineDao(), scheduler, runner2) }

    /** The app container: the parts above under the container's names, for the code that reaches them through it. */
    val container: DeviceInfoCollector by lazy {
        DeviceInfoCollector().also {
            it.deviceProbe = DeviceProbe(this)
            it.database = database
            it.scheduler = scheduler
            it.clipboard = database.provideRoutineDao()
            it.accountStore = runner
            it.timer = runner2
            it.keyStore = topUps
            it.preferences = accounts.api
            it.settings = chatMemory
            it.clock = ClientBuilder()
            it.label = AppConfig.load(this).api.baseUrl
            it.clientEngine = scope
            it.imageDecoder = toolRunner
            it.flags = FlagStore(this)
            it.logger = signIn
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        tools = toolRunner.toolRegistry
    }

    companion object {
        /** The running application, for the parts that are made without a context. */
        @JvmStatic
        lateinit var instance: BriroRelApp
            private set
    }
}
