package app.brirorel

import android.app.AlarmManager
import android.app.Application
import android.os.Build
import android.provider.Settings
import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.AccountRepository
import unnamed.AgentClientFactory
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.ClientBuilder
import unnamed.DeviceInfo
import unnamed.JsonCodec
import unnamed.SessionStore
import unnamed.ChatMemory
import unnamed.ChatRepository
import unnamed.PendingTopupClient
import unnamed.TopUpVerifier
import unnamed.Notifier
import unnamed.RoutineRunner
import unnamed.RoutineRunner2
import unnamed.RunController
import unnamed.Scheduler
import unnamed.SuspendAction
import unnamed.ToolRegistry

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

    val chats: ChatRepository by lazy { ChatRepository { database } }

    /** The tools a run offers the model. */
    var tools: ToolRegistry = ToolRegistry(emptyList()) { name, _, _ -> unnamed.ToolCallResult(false, "$name is not available.") }

    /** The signed-in account, through the backend client at the app's base URL setting. */
    /** The sign-in state that the link service follows while it runs (r62.x(ctx).w). */
    val w get() = accounts.authState

    val accounts: AccountRepository by lazy {
        AccountRepository(SessionStore(this)) {
            DeviceInfo(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown", Build.MODEL, Build.VERSION.RELEASE, "0.4.0")
        }.also { it.api = ApiClient(ClientBuilder(), AppConfig.load(this), it, JsonCodec()) }
    }

    /** Top-ups of the account's credit: a checkout opened, then confirmed. */
    val topUps: TopUpVerifier by lazy { TopUpVerifier(accounts.api, PendingTopupClient(this), accounts, accounts) }

    /** The current chat and the chat screen's message input. */
    val chatMemory: ChatMemory by lazy { ChatMemory() }

    /** Runs tasks: one at a time, against the model API at the app's base URL setting. */
    val runner2: RoutineRunner2 by lazy {
        RoutineRunner2(
            this, accounts, tools, database.provideRoutineDao(), chats,
            object : SuspendAction { override suspend fun run(arg: Any?): Any? = emptyMap<String, String>() },
            notifier,
            AgentClientFactory({ AppConfig.load(this).api.baseUrl }, { database.runDao() }),
            scope,
            object : SuspendAction { override suspend fun run(arg: Any?): Any? = Unit },
        )
    }

    val runController: RunController by lazy { RunController(runner2) }

    /** Runs routines when their alarms fire. */
    val runner: RoutineRunner by lazy { RoutineRunner(database.provideRoutineDao(), scheduler, runner2) }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** The running application, for the parts that are made without a context. */
        @JvmStatic
        lateinit var instance: BriroRelApp
            private set
    }
}
