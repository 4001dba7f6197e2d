package app.brirorel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import unnamed.MessageHost
import unnamed.RoutineReceiverJob
import unnamed.SaveHandler
import unnamed.UnaryFunction
import unnamed.callSuspending
import app.brirorel.net.LinkService
import unnamed.ActionButtonsContent
import unnamed.BalanceComposable
import unnamed.ChatBar
import unnamed.ChatRow
import unnamed.Invokable
import unnamed.MapEntry
import unnamed.MeResponse
import unnamed.RunEntity
import unnamed.RunStepEntity
import unnamed.StateCell
import unnamed.StateResetAction
import unnamed.StringResources
import unnamed.UiLayoutNode
import unnamed.yr1
import unnamed.BalanceFormatter
import unnamed.BrowserTabModel
import unnamed.CustomTabLaunchLambda
import unnamed.ButtonContent
import unnamed.ComposableWrapper
import unnamed.ComposeLambda
import unnamed.ProviderScope
import unnamed.Buttons
import unnamed.Composer
import unnamed.DispatchLambda
import unnamed.ProgressSpec
import unnamed.SignInService
import unnamed.SignedOut
import unnamed.CancellableCallback
import unnamed.ChatSummary
import unnamed.CommonUtils
import unnamed.Coroutines
import unnamed.MainActivityCoroutine
import unnamed.LoadRunsOrChats
import unnamed.ObservableValue
import unnamed.CodecType
import unnamed.ComposeHost
import unnamed.LayoutScope
import unnamed.SearchInputController
import unnamed.SearchRepository
import unnamed.SideEffectTask
import unnamed.SignedIn
import unnamed.PermissionType
import unnamed.Settings
import android.net.Uri
import app.brirorel.routines.AlarmReceiver
import app.brirorel.routines.RoutineEntity
import java.text.DateFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import unnamed.DatabaseQueryTask
import unnamed.MemoryOwner
import unnamed.Objects2
import unnamed.RoutineCreator
import unnamed.RoutineHolder
import unnamed.awaitRoutineAlarm
import unnamed.executeRoutine
import unnamed.scheduleRoutineAlarm

/**
 * The launcher activity. [resumed] is true while it is in the foreground. A notification opens it with
 * `app.brirorel.action.OPEN_CHAT` (extra `chat_id`: that chat becomes the current one) or
 * `app.brirorel.action.ADD_CREDIT` (a checkout opens).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainActivity : Activity() {
    /** The balance the first screen shows, in micro-dollars; the account code keeps it current. */
    val balanceMicros = mutableStateOf(0L)

    /** What the first screen's add-credit button runs; with none set the screen shows no button. */
    val addCredit = mutableStateOf<CancellableCallback?>(null)

    /** Whether the account is signed out: the sign-in screen shows instead of the balance. */
    val signedOut = mutableStateOf(false)

    /** Whether a sign-in is going: the sign-in button says it is working meanwhile. */
    val signingIn = mutableStateOf(false)

    /** Whether the spending-limit sheet is open: a LimitReached row's Edit limit opens it. */
    val limitSheet = StateCell(false)

    /** What the chat screen shows: the current chat's rows, the chat list, the running run's id, the account. */
    private val chatRows = mutableStateOf(emptyList<ChatRow>())
    private val chatList = mutableStateOf(emptyList<ChatSummary>())
    private val runningId = mutableStateOf<Any?>(null)
    private val me = mutableStateOf<MeResponse?>(null)

    /** The chat open on the screen (the chat memory's current one); Delete clears it as it deletes the chat. */
    private val openChat = StateCell(null)

    /** The ids of the pinned chats (all of them, whatever the search). */
    private val pinnedChats = mutableStateOf(emptySet<Long>())

    /** The chat list's search words, as the search field shows them (the chat model's queryFlow follows them). */
    private val query = mutableStateOf("")

    /** The runner's account snapshots of runs that stopped for credit or the limit, by run id; and whether rows are being selected. */
    private val snapshots = StateCell(emptyMap<String, MapEntry>())
    private val selecting = StateCell(false)

    /** Whether the account screen (the month's use and the spending limit) shows instead of the balance. */
    val accountShown = mutableStateOf(false)

    /** The limit being typed in the limit sheet, in dollars. */
    val limitDraft = mutableStateOf("")

    /** The link code being typed on the account screen, and the link's failure message. */
    private val linkCode = mutableStateOf("")
    private val linkMessage = MessageHost()

    private val scope = MainScope()

    private val app get() = application as BriroRelApp

    private val chatModel = lazy {
        SearchInputController().also {
            it.repository = SearchRepository(app.runner2, app)
            it.inputState = app.chatMemory
            val query = MutableStateFlow<Any?>("")
            it.queryFlow = ObservableValue(query)
            it.resultsFlow = ObservableValue(query.flatMapLatest { q -> it.repository.search(q as String) }
                .stateIn(CommonUtils.scopeOf(it), SharingStarted.Eagerly, emptyList<ChatSummary>()))
            // The current chat's runs, each with its steps (LoadRunsOrChats kind 0).
            it.historyFlow = ObservableValue(it.inputState.activeId.transformLatest(LoadRunsOrChats(it, 0))
                .stateIn(CommonUtils.scopeOf(it), SharingStarted.Eagerly, emptyList<Any?>()))
            // The run going now (the runner's latest item while it runs).
            it.c = ObservableValue(combine(app.runner2.running, app.runner2.routines) { running, items -> if (running) items.lastOrNull()?.id else null }
                .stateIn(CommonUtils.scopeOf(it), SharingStarted.Eagerly, null))
        }
    }

    /** The chat screen's model: the message input and its sending, on the app's current chat; the chat list and its search. */
    val chat: SearchInputController by chatModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first screen: the balance, and the button to add credit. It is composed again
        // whenever either state changes.
        val onSignIn = object : CancellableCallback {
            override fun invoke(): Any? = signIn()
        }
        val onSignInRow = object : Invokable {
            override fun invoke(value: Any?): Any? = signIn()
        }
        ComposeHost.setContent(this) { composer: Any?, _: Any? ->
            // Each screen is a group of its own, so that one replaces the other.
            val screenKey = if (signedOut.value) 1 else if (accountShown.value || limitSheet.value == true) 2 else 3
            (composer as Composer).real.startReplaceGroup(screenKey)
            when (screenKey) {
                1 -> {
                    val label = DispatchLambda(10).also { it.captured = ProgressSpec(signingIn) }
                    Buttons.primary(onSignIn, null, !signingIn.value, null, null, null, null, null, label, composer, 0, 0)
                }
                2 -> accountScreen(composer)
                else -> {
                    val screen = BalanceComposable()
                    screen.delayMillis = balanceMicros.value
                    screen.sheetState = addCredit.value
                    screen.invoke(LayoutScope.INSTANCE, composer, 0)
                    Buttons.secondary(callback { accountShown.value = true }, null, true, null, null, null, null, part(10), composer, 0, 0)
                    showChat(composer as yr1, onSignInRow)
                    showRoutines(composer)
                    phoneControl(composer)
                }
            }
            composer.real.endReplaceGroup()
        }
        // The chat screen follows the current chat's runs, the chat list and the runner.
        @Suppress("UNCHECKED_CAST")
        scope.launch { chat.historyFlow.flow.collect { chatRows.value = ChatRow.of(it as List<Pair<RunEntity, List<RunStepEntity>>>) } }
        @Suppress("UNCHECKED_CAST")
        scope.launch { chat.resultsFlow.flow.collect { chatList.value = it as List<ChatSummary> } }
        scope.launch { chat.c.flow.collect { runningId.value = it } }
        scope.launch { chat.inputState.activeId.collect { openChat.value = it } }
        scope.launch { app.database.provideChatDao().search("%").collect { all -> pinnedChats.value = all.filter { it.pinned }.map { it.id }.toSet() } }
        scope.launch { app.runner2.routines.collect { snapshots.value = MapEntry.of(it) } }
        scope.launch { app.database.provideRoutineDao().allRoutines().collect { routines.value = it } }
        // The balance follows the signed-in account; the button shows while its plan allows top-ups.
        val onAddCredit = object : CancellableCallback {
            override fun invoke(): Any? = startTopUp()
        }
        scope.launch {
            app.accounts.authState.collect { state ->
                signedOut.value = state is SignedOut
                val account = (state as? SignedIn)?.account ?: return@collect
                me.value = account.me
                balanceMicros.value = account.me.balanceMicros
                addCredit.value = if (account.billing.canAddCredit) onAddCredit else null
                // A linked account keeps the link service running; it stops itself once unlinked or signed out.
                if (account.me.claudeLinked) startForegroundService(Intent(this@MainActivity, LinkService::class.java))
            }
        }
        // With the account, runs whose cost was unknown when they ended get theirs.
        scope.launch { app.accounts.loadAccount(); app.runner2.purgeOldRecords() }
        // The chat to continue: the most recent one unless it has been idle an hour (a notification's chat stays).
        Coroutines.launch(scope, null, MainActivityCoroutine(this, intent?.action != "app.brirorel.action.OPEN_CHAT", null, 0), 3)
        handle(intent)
        // From API 33 on a run's outcome is posted only with the user's leave (MapperBuilder.showNotification checks it).
        if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }

    /**
     * The chat screen below the balance: the search field, the chat list (a title opens its chat), the current chat's runs
     * with their row buttons (ActionButtonsContent), the message input with Send (Stop while a run goes), and New chat and the chat bar (ChatBar) of the open chat.
     */
    private fun showChat(c: yr1, onSignInRow: Invokable) {
        UiLayoutNode.input(c, 0x53524348, query.value) {
            query.value = it
            (chat.queryFlow.flow as MutableStateFlow<Any?>).value = it
        }
        for (summary in chatList.value) {
            UiLayoutNode.emit(c, 0x43484154, summary.title, { app.chatMemory.setActiveId(summary.id) }, true, null)
        }
        val rows = chatRows.value
        runningId.value
        rows.forEachIndexed { i, row ->
            c.startMovableGroup(0x524f57, row.a)
            ActionButtonsContent().also {
                it.viewModel = chat
                it.pageState = me.value
                it.fallbackAction = addCredit.value
                it.backNavigator = onSignInRow
                it.showEditState = snapshots
                it.editableState = selecting
                it.items = rows
                it.enabledState = limitSheet
                it.routineCreator = routineCreator
            }.t(i, row, c, 0)
            c.real.endMovableGroup()
        }
        UiLayoutNode.input(c, 0x494e5054, chat.inputState.text) { chat.inputState.updateText(it) }
        UiLayoutNode.emit(c, 0x53454e44, StringResources.E(R.string.send, c), { chat.submitQuery() }, true, null)
        // While a run goes, Stop cancels it (SideEffectTask kind 2): it ends Stopped.
        if (runningId.value != null) UiLayoutNode.emit(c, 0x53544f50, StringResources.E(R.string.stop, c),
            SideEffectTask(0, chat, SearchInputController::class.java, "stop", "stop()V", 0, 2), true, null)
        val open = openChat.value as Long?
        if (open != null) {
            // New chat (SideEffectTask kind 3): the next message starts a chat of its own.
            UiLayoutNode.emit(c, 0x4e4557, StringResources.E(R.string.new_chat, c),
                SideEffectTask(0, chat, SearchInputController::class.java, "newChat", "newChat()V", 0, 3), true, null)
            val pinned = open in pinnedChats.value
            val delete = StateResetAction().also { it.scope = chat.inputState; it.id = open; it.state = openChat }
            // The chat bar: Pin/Unpin; with rows, Select all (pressed again, ends it: while it lasts rows show only Copy) and Delete.
            ChatBar.b(chat.inputState.text, null, false, { scope.launch { app.database.provideChatDao().setPinned(open, !pinned) } }, pinned,
                rows.isNotEmpty(), { selecting.value = selecting.value != true; Unit }, { delete.invoke() }, null, c, 0)
        }
    }

    /** The routines list: every routine; the one open, whose runs show (newest first), and its runs. */
    private val routines = mutableStateOf(emptyList<RoutineEntity>())
    private val openRoutine = mutableStateOf<Long?>(null)
    private val routineRuns = mutableStateOf(emptyList<RunEntity>())
    private var routineRunsJob: Job? = null

    /** Saves a finished chat row's task as a routine (the row's Save as routine). */
    private val routineCreator by lazy { RoutineCreator(app.database.provideRoutineDao(), app.scheduler) }

    /**
     * The routines list below the chat: each routine's text (a press opens it and shows its runs, outcome and time),
     * its schedule, Turn off/on (the row's update, then its alarm set or cancelled as the row says), Run now (the
     * alarm receiver's run broadcast) and Delete (its alarm cancelled, then its row deleted). No editor: none can be saved.
     */
    private fun showRoutines(c: yr1) {
        UiLayoutNode.emit(c, 0x52544e53, StringResources.E(R.string.routines, c), null, true, null)
        for (routine in routines.value) {
            val id = routine.id
            val holder = RoutineHolder(app.runner, id)
            c.startMovableGroup(0x525455, id)
            UiLayoutNode.emit(c, 0x525455, null, null, true, { _: Any?, c: Any?, _: Any? ->
                val c = c as Composer
                UiLayoutNode.emit(c, 1, routine.text, { showRuns(if (openRoutine.value == id) null else id) }, true, null)
                val schedule = routine.schedule
                val days = if (schedule.isEveryDay) StringResources.E(R.string.every_day, c)
                    else schedule.days.joinToString(" ") { DayOfWeek.of(it.ordinal + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
                UiLayoutNode.emit(c, 2, "%02d:%02d %s".format(schedule.hour, schedule.minute, days), null, true, null)
                UiLayoutNode.emit(c, 3, StringResources.E(if (routine.enabled) R.string.turn_off else R.string.turn_on, c), {
                    scope.launch { executeRoutine(MemoryOwner(app.runner), id, !routine.enabled); awaitRoutineAlarm(holder) { Unit } }
                }, true, null)
                UiLayoutNode.emit(c, 4, StringResources.E(R.string.run_now, c), {
                    sendBroadcast(Intent("app.brirorel.routine.RUN", Uri.parse("brirorel://routine/$id"), this, AlarmReceiver::class.java))
                }, true, null)
                UiLayoutNode.emit(c, 5, StringResources.E(R.string.delete, c), {
                    scope.launch { scheduleRoutineAlarm(holder) { if (openRoutine.value == id) showRuns(null); Unit } }
                }, true, null)
                if (openRoutine.value == id) for (run in routineRuns.value) {
                    val at = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(run.startedAt))
                    UiLayoutNode.emit(c, 6, "${run.outcome ?: StringResources.E(R.string.working, c)} $at", null, true, null)
                }
                kotlin.Unit
            })
            c.real.endMovableGroup()
        }
    }

    /** Opens routine [id] (null: none), its runs following the database (DatabaseQueryTask case 18). */
    private fun showRuns(id: Long?) {
        openRoutine.value = id
        routineRunsJob?.cancel()
        routineRuns.value = emptyList()
        @Suppress("UNCHECKED_CAST")
        if (id != null) routineRunsJob = scope.launch {
            Objects2.observe(app.database, arrayOf("runs"), DatabaseQueryTask(id, 18)).collect { routineRuns.value = it as List<RunEntity> }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        when (intent?.action) {
            "app.brirorel.action.OPEN_CHAT" ->
                if (intent.hasExtra("chat_id")) app.chatMemory.setActiveId(intent.getLongExtra("chat_id", 0L))
            "app.brirorel.action.ADD_CREDIT" -> startTopUp()
        }
    }

    /** A button's content: ComposeLambda's part [kind] (its text, or its icon's description). */
    private fun part(kind: Int) = ButtonContent(1).also { it.content = ComposableWrapper(kind, false, ComposeLambda(kind.toByte())) }

    private fun callback(block: () -> Unit) = object : CancellableCallback {
        override fun invoke(): Any? = block()
    }

    private fun text(text: String, composer: Composer) =
        ProviderScope.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

    /**
     * The account screen: back, the usage title, this month's spend, the spending limit and its
     * edit-limit button, which opens the limit sheet (also opened by a LimitReached row): a limit in
     * dollars, set with PUT /v1/me/cap; Link or Unlink of the computer; and Sign out.
     */
    private fun accountScreen(composer: Composer) {
        val account = me.value
        Buttons.secondary(callback { accountShown.value = false; limitSheet.value = false }, null, true, null, null, null, null, part(0), composer, 0, 0)
        ComposeLambda(10).k(composer, 0)
        ComposeLambda(12).k(composer, 0)
        text(BalanceFormatter.format(account?.period?.spentMicros ?: 0L), composer)
        val cap = account?.capMicros
        composer.real.startReplaceGroup(if (cap == null) 12 else 13)
        if (cap != null) text(BalanceFormatter.format(cap), composer)
        composer.real.endReplaceGroup()
        Buttons.secondary(callback { openLimitSheet() }, null, true, null, null, null, null, part(11), composer, 0, 0)
        val open = limitSheet.value == true
        composer.real.startReplaceGroup(if (open) 11 else 10)
        if (open) {
            UiLayoutNode.input(composer, 0x4c494d, limitDraft.value) { limitDraft.value = it }
            val label = { _: Any?, c: Any?, _: Any? -> text(StringResources.stringResource(R.string.set_limit, c as Composer), c) }
            Buttons.primary(callback { setLimit(limitDraft.value) }, null, true, null, null, null, null, null, label, composer, 0, 0)
        }
        composer.real.endReplaceGroup()
        // Link with the code the computer shows while the account is not linked (a failure shows below), Unlink while it is.
        val linked = account?.claudeLinked == true
        composer.real.startReplaceGroup(if (linked) 15 else 14)
        if (linked) {
            UiLayoutNode.emit(composer, 0x554e4c, StringResources.E(R.string.unlink, composer), { unlink() }, true, null)
        } else {
            UiLayoutNode.input(composer, 0x434f4445, linkCode.value) { linkCode.value = it }
            UiLayoutNode.emit(composer, 0x4c4e4b, StringResources.E(R.string.link, composer), { link(linkCode.value) }, true, null)
            linkMessage.current?.let { text(it, composer) }
        }
        composer.real.endReplaceGroup()
        UiLayoutNode.emit(composer, 0x4f5554, StringResources.E(R.string.sign_out, composer), { signOut() }, true, null)
    }

    /** Opens the limit sheet with the account's limit in dollars (empty with none). */
    private fun openLimitSheet() {
        limitDraft.value = me.value?.capMicros?.let { java.math.BigDecimal.valueOf(it, 6).stripTrailingZeros().toPlainString() } ?: ""
        limitSheet.value = true
    }

    /** Sets the spending limit to [dollars] and reloads the account; text that is not an amount sets nothing. */
    fun setLimit(dollars: String) = scope.launch {
        val micros = dollars.trim().toBigDecimalOrNull()?.movePointRight(6)?.toLong() ?: return@launch
        limitSheet.value = false
        app.accounts.withSession { app.accounts.api.setCapMicros(micros) }
        app.accounts.loadAccount()
    }

    /**
     * Links this phone to the computer with the [code] it shows (RoutineReceiverJob kind 5: ToolCallHandler.link, a failure
     * shown as a message), then loads the account, which starts the link service; a code that is not a number links nothing.
     */
    private fun link(code: String) {
        val id = code.trim().toLongOrNull() ?: return run { linkMessage.current = getString(R.string.link_failed) }
        linkMessage.current = null
        val failure = object : UnaryFunction {
            override fun invoke(value: Any?): Any? = getString(R.string.link_failed)
        }
        val save = SaveHandler { _, c -> callSuspending(c) { app.signIn.link(id).also { app.accounts.loadAccount() } } }
        Coroutines.launch(scope, null, RoutineReceiverJob(save, id, linkMessage, failure, null, 5), 3)
    }

    /** Unlinks the computer, then loads the account: the link service follows it and stops. */
    private fun unlink() = scope.launch {
        app.accounts.withSession { app.accounts.api.deleteClaudeLink() }
        app.accounts.loadAccount()
    }

    /** Signs out (ToolCallHandler: the backend's sign-out, then the session cleared): the sign-in screen follows. */
    private fun signOut() = scope.launch {
        accountShown.value = false
        app.signIn.signOut()
    }

    /** Signs in with the credential that the sign-in sheet hands back, then loads the account; a dismissed sheet or a refused credential leaves it signed out. */
    fun signIn() = scope.launch {
        signingIn.value = true
        try {
            val credential = SignInService.request() ?: return@launch
            if (app.signIn.signIn("google", credential)) app.accounts.loadAccount()
        } finally {
            signingIn.value = false
        }
    }

    /** The checkout's browser tab: its launch state, and Failed when no browser can open it. */
    private val checkoutTab = BrowserTabModel()

    /** Opens a checkout of the account's first top-up amount in a custom tab (CustomTabLaunchLambda label 2), themed as the app. */
    fun startTopUp() = scope.launch {
        val account = (app.accounts.authState.value as? SignedIn)?.account ?: app.accounts.loadAccount()
        val amount = account?.billing?.amountsCents?.firstOrNull() ?: return@launch
        val dark = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val checkout = app.topUps.fetchTopUp(amount, dark) as? CodecType.Checkout ?: return@launch
        CustomTabLaunchLambda(2).also {
            it.receiver = this@MainActivity
            it.contextArg = checkoutTab
            it.stateArg = mutableStateOf<Any?>(window.statusBarColor)
            it.extraArg = mutableStateOf<Any?>(dark)
        }.emit(checkout.url)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Back from a checkout: a paid one refreshes the account, and with it the balance.
        scope.launch { app.topUps.verifyAndClaim(null) }
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onDestroy() {
        scope.cancel()
        // The chat screen's flows end with the activity.
        if (chatModel.isInitialized()) chat.clear()
        super.onDestroy()
    }

    /** Whether the phone-control section is open, a count of its writes (it shows them again), and the private value being typed. */
    private val controlShown = mutableStateOf(false)
    private val controlWrites = mutableStateOf(0)
    private val secretName = mutableStateOf("")
    private val secretValue = mutableStateOf("")

    /**
     * Phone control's settings, opened by its title: a private value's name and value with Add (values are never shown),
     * Unlock with (one stored name), whether the agent may unlock, the kinds of action held back and the blocked apps.
     */
    private fun phoneControl(c: Composer) {
        val runner = app.toolRunner
        val settings = runner.configRepository.configFlow.value.also { controlWrites.value }
        fun save(s: Settings) = runner.configRepository.save(s)
        fun toggle(key: Int, label: String, on: Boolean, flip: () -> Unit) = UiLayoutNode.emit(c, key,
            getString(if (on) R.string.setting_on else R.string.setting_off, label), { flip(); controlWrites.value++ }, true, null)
        UiLayoutNode.emit(c, 0x50484f4e, getString(R.string.phone_control), { controlShown.value = !controlShown.value }, true, null)
        c.real.startReplaceGroup(if (controlShown.value) 15 else 14)
        if (controlShown.value) {
            UiLayoutNode.input(c, 0x4e414d45, secretName.value) { secretName.value = it }
            UiLayoutNode.input(c, 0x56414c, secretValue.value) { secretValue.value = it }
            Buttons.secondary(callback {
                runner.vault.add(secretName.value.trim(), secretValue.value)
                secretName.value = ""
                secretValue.value = ""
            }, null, secretName.value.isNotBlank(), null, null, null, null, part(7), c, 0, 0)
            ComposeLambda(6).k(c, 0)
            val chosen = runner.credentialSelector.selectedId()
            for (name in runner.vault.readAll().keys.sorted()) toggle(0x554e4c, name, name == chosen) { runner.credentialSelector.select(name) }
            toggle(0x414c4c, getString(R.string.allow_unlock), settings.unlock) { save(Settings(settings.blockedApps, settings.heldBack, !settings.unlock)) }
            for (kind in PermissionType.entries) toggle(0x484c44, getString(R.string.hold_back, kind.name), kind in settings.heldBack) {
                save(Settings(settings.blockedApps, if (kind in settings.heldBack) settings.heldBack - kind else settings.heldBack + kind, settings.unlock))
            }
            for (item in runner.guideStore.installedApps()) toggle(0x424c4b, getString(R.string.block_app, item.name), item.id in settings.blockedApps) {
                save(Settings(if (item.id in settings.blockedApps) settings.blockedApps - item.id else settings.blockedApps + item.id, settings.heldBack, settings.unlock))
            }
        }
        c.real.endReplaceGroup()
    }

    companion object {
        @JvmField
        var resumed = false

        val isInForeground: Boolean get() = resumed
    }
}
