package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import app.brirorel.control.ControlService
import app.brirorel.routines.WakeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/** A part of phone control's settings: [UNLOCK], whether the agent may unlock the phone. */
enum class ToolTarget { UNLOCK }

/**
 * Phone control's settings: the apps ([blockedApps], by package) whose screens the agent may only leave (back or
 * home), the kinds of action ([heldBack]) that it may not do, and whether it may [unlock] the phone.
 */
class Settings(
    @JvmField val blockedApps: Set<String> = emptySet(),
    @JvmField val heldBack: Set<PermissionType> = emptySet(),
    @JvmField val unlock: Boolean = true,
) {
    /** The setting of [target]. */
    fun forTarget(target: ToolTarget): Boolean = when (target) {
        ToolTarget.UNLOCK -> unlock
    }
}

/** The settings as they change, kept in the "phone_control" preferences: the runner reads the current ones at each call. */
class ConfigRepository(private val context: Context) {
    private val prefs get() = context.getSharedPreferences("phone_control", Context.MODE_PRIVATE)

    val configFlow: MutableStateFlow<Settings> = MutableStateFlow(prefs.let { p ->
        Settings(p.getStringSet("blocked_apps", null).orEmpty().toSet(),
            p.getStringSet("held_back", null).orEmpty().mapTo(HashSet()) { PermissionType.valueOf(it) }, p.getBoolean("unlock", true))
    })

    /** Keeps [settings]: the runner's next call reads them, and the app reads them again when it starts. */
    fun save(settings: Settings) {
        prefs.edit().putStringSet("blocked_apps", settings.blockedApps).putStringSet("held_back", settings.heldBack.mapTo(HashSet()) { it.name })
            .putBoolean("unlock", settings.unlock).apply()
        configFlow.value = settings
    }
}

/** The private values (name to value) that type_text types by name, kept in the app's private preferences. */
class CredentialVault(private val context: Context) {
    fun readAll(): Map<String, String> =
        context.getSharedPreferences("vault", Context.MODE_PRIVATE).all.mapNotNull { (k, v) -> (v as? String)?.let { k to it } }.toMap()

    fun add(name: String, value: String) = context.getSharedPreferences("vault", Context.MODE_PRIVATE).edit().putString(name, value).apply()
}

/** Which private value unlocks the phone (the `unlock_with` setting), by name. */
class CredentialSelector(private val context: Context) {
    fun selectedId(): String? = context.getSharedPreferences("phone_control", Context.MODE_PRIVATE).getString("unlock_with", null)

    fun select(name: String) = context.getSharedPreferences("phone_control", Context.MODE_PRIVATE).edit().putString("unlock_with", name).apply()
}

/** The runner's own settings: whether an MCP call releases the phone after two idle minutes. */
class RunnerSettings(@JvmField var mcpTimeoutEnabled: Boolean = false)

/** A run's hold on phone control. */
class ActiveSession(@JvmField val source: RoutineKind)

/** What an unlock gave: whether the phone is unlocked, and the text for the model. */
class UnlockResult(@JvmField val unlocked: Boolean, @JvmField val text: String)

/** A message a tool gives instead of acting, with its short [title]. */
class ScreenMessage(@JvmField val text: String, @JvmField val title: String?)

/** A tool's failure that carries its own [output]. */
class ToolError(@JvmField val output: ToolOutput) : Exception(output.text)

/** The app that the settings block, on the screen that was checked. */
class BlockedTarget(@JvmField val packageName: String)

/** The launchable apps, each an item of the name lookup (id = package, name = label). */
class GuideStore(private val context: Context) {
    fun installedApps(): ArrayList<CatalogItem> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0).mapTo(ArrayList()) {
            CatalogItem(it.activityInfo.packageName, it.loadLabel(pm).toString())
        }
    }
}

/** Whether the blocked-app setting holds the checked screen back. */
object SettingsMatcher {
    @JvmStatic
    fun match(snapshot: ScreenSnapshot, settings: Settings?, kind: RoutineKind?): BlockedTarget? =
        if (settings != null && snapshot.packageName in settings.blockedApps) BlockedTarget(snapshot.packageName) else null
}

/** A change of the screen since the model last read it: from [fromApp] to [toApp], [afterMs] after the last action. */
class ScreenChange(@JvmField val fromApp: String, @JvmField val toApp: String, @JvmField val afterMs: Long) {
    fun summary(): String =
        if (fromApp == toApp) "The screen of $toApp changed since it was last read." else "The app in front changed from $fromApp to $toApp."

    /** The note put before a tool's output. */
    fun text(): String = "NOTE: " + summary()
}

/** The note that a tool's output starts with (the screen change). */
typealias ExecutionGuide = ScreenChange

/**
 * The screen as the runner last saw it: the app and its screen's text ([lastApp], [lastContent]), each app's
 * screen ([entries]) and when the last action ended ([lastActionTime], uptime).
 */
class ResultCache {
    @JvmField val entries: MutableMap<String, String> = LinkedHashMap()
    @JvmField var lastApp: String = ""
    @JvmField var lastContent: String = ""
    @JvmField var lastActionTime: Long = 0

    /** The change from the recorded screen to [app]'s [content] (null when it is the same, or nothing is recorded); records the new one. */
    fun detectChange(app: String, content: String, now: Long): ScreenChange? {
        val change = if (lastApp.isEmpty() || app == lastApp && content == lastContent) null else ScreenChange(lastApp, app, now - lastActionTime)
        lastApp = app
        lastContent = content
        entries[app] = content
        return change
    }
}

/**
 * The element and app that a tool call acts on, and the call as ActionPermissions classifies it.
 */
class ScreenMatch(@JvmField val element: ElementNode?, @JvmField val request: ActionRequest) {
    companion object {
        /**
         * The call's target on [snapshot]: the element it names by number (or, for tap, by text) in the app of
         * [target] (package, label); null when it names an element that isn't there.
         */
        @JvmStatic
        fun resolve(args: ToolArgs, redactOnly: Boolean, snapshot: ScreenSnapshot?, target: ActionEntry): ScreenMatch? {
            val input = args.input
            @Suppress("UNCHECKED_CAST")
            val elements = (snapshot?.elements ?: emptyList<ElementNode>()) as List<ElementNode>
            val element = when {
                input.has("element") -> elements.firstOrNull { it.id == input.get("element").asInt() } ?: return null
                args.name == "tap" && input.has("text") ->
                    input.get("text").asText().let { t -> elements.firstOrNull { it.label.equals(t, true) } ?: elements.firstOrNull { it.label.contains(t, true) } } ?: return null
                else -> null
            }
            val request = ActionRequest(
                type = args.name,
                packageName = target.first as String,
                label = element?.label?.takeUnless { redactOnly },
                key = args.getString("key"),
                elementAction = args.getString("action"),
                variable = args.getString("variable"),
                isPasswordField = element?.data?.password == true,
                submit = input.path("submit").asBoolean(false),
                text = args.getString("text").orEmpty(),
                customAction = args.getString("label"),
            )
            return ScreenMatch(element, request)
        }
    }
}

/** Reads the phone's screen through the control service; as the last reader it keeps the screen that the model read. */
class ScreenReader(private val service: ControlService) {
    @Volatile
    @JvmField
    var snapshot: ScreenSnapshot? = null

    fun isScreenLocked(): Boolean = service.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true

    /** The package of the app in front. */
    fun currentApp(): String = service.snapshot().packageName.ifEmpty { service.currentPackage }

    /** The text of the screen of [app] in front. */
    fun screenFor(app: String): String = ScreenTextUtils.describeScreen(service.snapshot(), object : Invokable {
        override fun invoke(value: Any?): Any? = value
    })

    /** The label of app [packageName]. */
    fun describe(packageName: String): String = runCatching {
        service.packageManager.let { it.getApplicationLabel(it.getApplicationInfo(packageName, 0)).toString() }
    }.getOrDefault(packageName)

    fun update(snapshot: ScreenSnapshot?) {
        this.snapshot = snapshot
    }

    /** Whether the settings let the call of [match] go: none of its kinds of action is held back. */
    fun accepts(match: ScreenMatch, kind: RoutineKind?, settings: Settings?): Boolean {
        val held = settings?.heldBack ?: return true
        return (ActionPermissions.actionsFor(match.request) as Set<*>).none { it in held }
    }
}

/** Reads the screen and runs gestures through the control service. */
class GestureRunner(@JvmField val service: ControlService) {
    fun snapshot(): ScreenSnapshot = service.snapshot()
}

/**
 * Unlocks the phone: WakeActivity wakes the screen and asks to dismiss the keyguard; with a [secret] chosen, the control service types it
 * into the lock screen's entry once that shows. Then it waits (InteractiveStateLambda mode 1) until the phone is unlocked and the screen on.
 */
class Unlocker(private val service: ControlService) {
    /** Null once the phone is unlocked, else why it stays locked. */
    fun unlock(allowed: Boolean, kind: RoutineKind?, secret: String?): ScreenMessage? {
        if (!allowed) return ScreenMessage("The phone is locked, and the settings don't let the agent unlock it.", "Locked")
        service.startActivity(Intent(service, WakeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val monitor = ScreenStateMonitor(service)
        val unlocked = runBlocking {
            withTimeoutOrNull(UNLOCK_WAIT_MS) {
                if (secret != null) while (monitor.keyguardManager.isKeyguardLocked && !service.enterSecret(secret)) delay(100)
                Coroutines.run(InteractiveStateLambda(monitor, null, 1), this)
            }
        }
        return if (unlocked == true) null else ScreenMessage("The phone is still locked. Unlock it, then try again.", "Locked")
    }

    private companion object {
        const val UNLOCK_WAIT_MS = 3_000L
    }
}

/** The mark shown while the agent controls the phone; hidden while a tool acts. */
class ControlOverlay {
    @Volatile
    var visible: Boolean = true
}

/** Phone control's tools on one connected service, and the state of the call that runs. */
class ScreenTools(@JvmField val service: ControlService, @JvmField val guide: GuideStore) {
    @JvmField val overlay = ControlOverlay()
    @JvmField val screenReader = ScreenReader(service)
    @JvmField val lastReader = ScreenReader(service)
    @JvmField val gestureRunner = GestureRunner(service)
    @JvmField val unlocker = Unlocker(service)

    /** The private values typed by name in this session (name to value), kept out of every result. */
    @JvmField val placeholders: MutableMap<String, String> = LinkedHashMap()

    /** The vault's values (name to value) during a call. */
    @JvmField var maskRules: Map<*, *> = oc1.l
    @JvmField var settings: Settings? = null
    @JvmField var verbose: RoutineKind? = null
    @JvmField var blockBack: Boolean = false
    @JvmField var matched: Boolean = false
    @JvmField var lastScreen: Boolean = false
    @JvmField var sessionInfo: ScreenMatch? = null
    @JvmField var redactOnly: Boolean = false

    /** The queue of screen work the tool runner's stop flushes (SwitchComputable case 21); none is set up. */
    @JvmField var dispatcher: ql? = null

    /** The screen as numbered lines, with private values as their names. */
    fun describe(snapshot: ScreenSnapshot, verbose: Boolean): String = ScreenTextUtils.describeScreen(snapshot, object : Invokable {
        override fun invoke(value: Any?): Any? = mask(value as String)
    })

    @Suppress("UNCHECKED_CAST")
    fun mask(text: String): String = Placeholders.substitute(text, maskRules as Map<String, String>, placeholders)
}

/** ToolRunner.resolveAppTarget's match of an app name: ItemResolver's single match. */
typealias ResolvedApp = SingleMatch

/** Where a tool call comes from: a run of a chat or a routine, or an MCP client. */
typealias CallSource = RoutineKind

/** Phone control's tool body: ToolCallCoroutine kind 2 for [args] from [source]. */
fun su3(runner: ToolRunner, args: ToolArgs, source: CallSource, config: Settings, secrets: Map<String, String>, secret: String?, continuation: Any?) =
    ToolCallCoroutine(runner, args, source, config, secrets, secret, null, 2.toByte())

/** Unlocks the phone for [source]. */
class ls0(
    private val runner: ToolRunner, private val allowed: Boolean, private val source: CallSource, private val secret: String?, continuation: Any?,
) : suspend (CoroutineScope) -> UnlockResult {
    override suspend fun invoke(scope: CoroutineScope): UnlockResult {
        val tools = runner.cachedScreenTools ?: return UnlockResult(false, "Phone control is off.")
        if (!tools.screenReader.isScreenLocked()) return UnlockResult(true, "The phone is unlocked.")
        val error = tools.unlocker.unlock(allowed, source, secret) ?: return UnlockResult(true, "Unlocked the phone")
        return UnlockResult(false, error.text)
    }
}

/** Releases the phone at a run's end: the session ends, and the typed values and the screen record are forgotten. */
class et(private val runner: ToolRunner, continuation: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runner.session = null
        runner.cachedScreenTools?.placeholders?.clear()
        runner.resultCache.lastApp = ""
        runner.resultCache.lastContent = ""
    }
}

/** An MCP call's timeout: after [delayMs] with no further call, the phone is released. */
class fj0(kind: Byte, private val delayMs: Long, continuation: Any?, private val runner: ToolRunner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        runner.release()
    }
}

/**
 * A tool call's block run with [after] called when it ends, however it ends; kind 2 (the UI toolkit's block under the
 * same name) brings a text field's selection end into view.
 */
class cb(private val block: Any?, private val after: fu2?, continuation: Any?) : suspend (CoroutineScope) -> Any? {
    private var kind: Byte = 0
    private var runner: SequentialRunner? = null
    private var value: Shape2? = null
    private var mapping: IndexMapping? = null

    constructor(runner: SequentialRunner, value: Shape2, state: eu2, session: oi5, mapping: IndexMapping, continuation: Any?, kind: Byte) :
        this(null, null, continuation) {
        this.kind = kind
        this.runner = runner
        this.value = value
        this.mapping = mapping
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 2.toByte()) {
            // No text is shaped here: the cursor's rect is one unit per character and per line.
            val text = value!!.annotatedText.text
            val end = mapping!!.forward((value!!.selection and 0xffffffffL).toInt()).coerceIn(0, text.length)
            val lines = LineMetrics(text)
            val line = lines.lineForOffset(end)
            val column = (end - lines.lineStart(line)).toFloat()
            runner!!.runSteps(RectF2(column, line.toFloat(), column + 1f, line + 1f))
            return Unit
        }
        return try {
            Coroutines.run(block, scope)
        } finally {
            after!!.invoke()
        }
    }
}

/** The callback of a runner's call; kind 21 shows the runner's overlay again. */
class fu2(private val kind: Byte) : () -> Unit {
    @JvmField
    var m: Any? = null

    override fun invoke() {
        (m as ToolRunner).cachedScreenTools?.overlay?.visible = true
    }
}
