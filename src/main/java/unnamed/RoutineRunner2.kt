/*
 * Runs one agent task at a time on the injected scope and exposes the run items, a running flag
 * and the watched chat id as state flows. startRoutine claims the running flag under a lock,
 * appends a run item, launches runRoutine and starts RunService as a foreground service.
 * runRoutine stores the run, builds optional chat context and calls chargeCard, which streams
 * agent events into the item and keeps the last outcome an event reports. finishRoutine then runs
 * even after cancellation: it records the outcome, clears the running state, posts a notification
 * when the app is in the background and stores credits used. recordRoutine and purgeOldRecords
 * write to the run store without touching the running state.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.brirorel.BriroRelApp
import app.brirorel.MainActivity
import app.brirorel.R
import app.brirorel.run.RunService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/**
 * Runs routine tasks one at a time, tracks their progress and records their outcomes.
 */
class RoutineRunner2(
    private val app: BriroRelApp,
    private val accounts: AccountRepository,
    private val tools: ToolRegistry,
    private val routineDao: RoutineDao,
    private val chats: ChatRepository,
    private val loadSettings: SuspendAction,
    private val notifier: Notifier,
    private val clients: AgentClientFactory,
    private val scope: CoroutineScope,
    private val afterRun: SuspendAction,
) {
    companion object {
        /**
         * Seven days in milliseconds (7 × 24 × 60 × 60 × 1000 = 604,800,000); purgeOldRecords
         * looks back this far for run ids.
         */
        private const val HELD_AUTHORIZATION_RETENTION_MS = 7L * 24 * 60 * 60 * 1000
    }

    /**
     * One item per run started here, appended in start order; this class only replaces items
     * through updateRoutineState and never removes them.
     */
    private val _routines = MutableStateFlow<List<RoutineItem>>(emptyList())
    val routines: StateFlow<List<RoutineItem>> = _routines.asStateFlow()

    /**
     * True from the moment startRoutine claims a run until finishRoutine clears it; startRoutine
     * refuses to start while it is true.
     */
    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running.asStateFlow()

    /** The chat the runner is currently monitoring, or null. */
    private val _activeChatId = MutableStateFlow<Long?>(null)
    val activeChatId: StateFlow<Long?> = _activeChatId.asStateFlow()

    /**
     * Job of the latest run, set by startRoutine; cancelling it makes runRoutine record a Stopped
     * outcome.
     */
    var runJob: Job? = null
        private set

    /**
     * Start a routine run unless another one is already running.
     *
     * @param task Task describing the work.
     * @param origin What triggered this run.
     * @return `true` if started.
     */
    fun startRoutine(
        task: String,
        origin: RoutineKind,
        routineId: Long? = null,
        chatId: Long? = null,
        initialStep: String? = null,
    ): Boolean {
        // The check and the set of _running happen under the same lock, so of two concurrent
        // callers only one passes and the other gets false.
        synchronized(this) {
            if (_running.value) return false
            _running.value = true
            _activeChatId.value = chatId

            // Clears notification id 2, the id finishRoutine posts outcomes under, so the previous
            // run's outcome notice is removed.
            NotificationManagerCompat.from(notifier.context).cancel(null, 2)

            val entity = RunEntity(
                id = UUID.randomUUID().toString(),
                routineId = routineId,
                task = task,
                origin = origin.name,
                startedAt = System.currentTimeMillis(),
                chatId = chatId,
            )
            // The item is added before the job launches, so every updateRoutineState call from the
            // run finds it.
            _routines.update {
                it + RoutineItem(
                    entity.id,
                    task,
                    origin,
                    emptyList(),
                    null,
                    null,
                    null,
                )
            }

            // The run executes on the injected scope, so it outlives this call and is cancelled
            // along with that scope.
            runJob = scope.launch { runRoutine(entity, origin, initialStep) }
            // A failure to start the foreground service is swallowed; the run job is already
            // launched and carries on regardless.
            runCatching { app.startForegroundService(Intent(app, RunService::class.java)) }
            return true
        }
    }

    /**
     * Applies the transform to the item whose id matches; update may retry the lambda on
     * contention, so the transform must have no side effects, and an unknown id leaves the list
     * unchanged.
     */
    private fun updateRoutineState(
        id: String,
        transform: RoutineItem.() -> RoutineItem,
    ) {
        _routines.update { list ->
            list.map { item ->
                if (item.id == id) item.transform() else item
            }
        }
    }

    /**
     * outcome starts as Failed, so any non-cancellation exception is recorded as Failed before it
     * propagates, including one from the ready wait or the insert.
     */
    private suspend fun runRoutine(entity: RunEntity, origin: RoutineKind, initialStep: String?) {
        val id = entity.id
        var outcome: RunOutcome = RunOutcome.Failed
        try {
            chats.ready.await()
            if (initialStep != null) {
                // With an initial step, the run and its first step are inserted together through
                // chats; otherwise only the run row is written.
                chats.insertRunWithStep(entity, initialStep)
            } else {
                routineDao.insert(entity)
            }

            // Context is built only for runs tied to a chat; the settings result is cast to a map,
            // so a non-map result throws and the run ends as Failed.
            val context = entity.chatId?.let { chatId ->
                chats.buildContext(chatId, loadSettings.run() as Map<*, *>)
            }
            entity.chatId?.let { chats.touch(it) }
            outcome = chargeCard(id, entity.task, origin, context)
        } catch (e: CancellationException) {
            // Cancellation is recorded as Stopped and then rethrown, so the coroutine still
            // completes as cancelled.
            outcome = RunOutcome.Stopped
            throw e
        } finally {
            // The outcome is recorded even when the run was cancelled.
            withContext(NonCancellable) {
                // NonCancellable lets the suspending store, account and credit calls inside
                // finishRoutine run in an already cancelled coroutine.
                finishRoutine(id, entity.chatId, outcome)
            }
        }
    }

    /**
     * For each run id from the last seven days, fetches credits used through an account session
     * and stores positive amounts. A failing id query returns silently, and the first null credit
     * result stops the loop for all remaining runs.
     */
    suspend fun purgeOldRecords() {
        val cutoff = System.currentTimeMillis() - HELD_AUTHORIZATION_RETENTION_MS
        val runIds = runCatching { routineDao.runIdsSince(cutoff) }.getOrNull() ?: return
        for (runId in runIds) {
            val credits = accounts.withSession { accounts.creditsUsed(runId) } ?: break
            if (credits > 0L) {
                runCatching { routineDao.setCreditsUsed(runId, credits) }
            }
        }
    }

    private suspend fun finishRoutine(
        id: String,
        chatId: Long?,
        outcome: RunOutcome,
    ) {
        // A SignedOut outcome is handed to the account layer before authState is read below.
        if (outcome == RunOutcome.SignedOut) {
            accounts.handleSignedOut()
        }
        // Only NoCredit and LimitReached attach the signed-in account to the run item; every other
        // outcome sets it to null.
        val needsAttention =
            outcome == RunOutcome.NoCredit || outcome == RunOutcome.LimitReached
        val account = (accounts.authState.value as? SignedIn)?.account
        updateRoutineState(id) {
            copy(outcome = outcome, account = if (needsAttention) account else null)
        }
        if (needsAttention) {
            // The account is reloaded, and a successful load replaces the one set just above.
            val refreshed = accounts.loadAccount()
            if (refreshed != null) {
                updateRoutineState(id) { copy(account = refreshed) }
            }
        }

        // Only a Done outcome carries its own message, and it is stored as given; the blank check
        // comes after the insert, so a blank message is stored too.
        var reason = (outcome as? RunOutcome.Done)?.message
        // The insert, touch and prune share one runCatching, so a failed outcome insert also skips
        // the touch and the prune.
        runCatching {
            routineDao.insertOutcome(
                recordedAt = System.currentTimeMillis(),
                outcome = OutcomeCode.from(outcome).name,
                reason = reason,
                runId = id,
            )
            if (chatId != null) {
                chats.touch(chatId)
            }
            chats.prune(500, 200)
        }
        runCatching { afterRun.run() }

        // Running state is cleared before the notification and credit lookup, so a new run can
        // start while those finish.
        _activeChatId.value = null
        _running.value = false

        // Only a missing credit with a plan that allows top-ups offers the "add credit" action.
        val offerCredit = outcome == RunOutcome.NoCredit &&
            (accounts.authState.value as? SignedIn)?.account?.billing?.canAddCredit == true

        // A blank Done message becomes null, and Done maps to no default text, so Done with
        // message " " posts no notification.
        if (reason != null && reason.isBlank()) {
            reason = null
        }
        if (reason == null) {
            val messageRes: Int? = when (outcome) {
                is RunOutcome.Done -> null
                RunOutcome.NoCredit -> R.string.outcome_no_credit
                RunOutcome.LimitReached -> R.string.outcome_limit_reached
                RunOutcome.Offline -> R.string.outcome_offline
                RunOutcome.Declined -> R.string.outcome_declined
                RunOutcome.Stopped -> R.string.outcome_stopped
                RunOutcome.Failed, RunOutcome.SignedOut -> R.string.outcome_failed
            }
            reason = messageRes?.let { app.getString(it) }
        }

        // Notify user outside the app
        if (reason != null && !MainActivity.isInForeground) {
            // Attention outcomes go to the "alerts" channel and all others to "activity";
            // auto-cancel removes the notice once it is tapped.
            val builder = notifier.builder(if (needsAttention) "alerts" else "activity")
                .setContentText(reason)
                .setAutoCancel(true)
            // Only chat runs get a tap action that opens the chat; FLAG_UPDATE_CURRENT overwrites
            // the extras of an existing pending intent with request code 2, so the latest chat id
            // wins.
            if (chatId != null) {
                val intent = Intent("app.brirorel.action.OPEN_CHAT")
                    .setClassName(notifier.context, "app.brirorel.OpenChat")
                    .putExtra("chat_id", chatId)
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        notifier.context,
                        2,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
            }
            if (offerCredit) {
                // The add-credit action uses its own request code 1 and carries no extras.
                val intent = Intent("app.brirorel.action.ADD_CREDIT")
                    .setClassName(notifier.context, "app.brirorel.AddCredit")
                val addCr = PendingIntent.getActivity(
                    notifier.context,
                    1,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE,
                )
                builder.addAction(
                    0,
                    notifier.context.getString(R.string.add_credit),
                    addCr,
                )
            }
            val notification: Notification = builder.build()
            // Posted under id 2, which startRoutine cancels when the next run begins.
            notifier.notify(2, notification)
        }

        // A null credit result ends the method and leaves the item's creditsUsed untouched;
        // otherwise both the item and the store get the amount, and a failed store write is
        // ignored.
        val credits = accounts.withSession { accounts.creditsUsed(id) } ?: return
        updateRoutineState(id) { copy(creditsUsed = credits) }
        runCatching { routineDao.setCreditsUsed(id, credits) }
    }

    /**
     * Writes a finished run row directly, with equal start and end times and origin "Routine",
     * without launching a job or touching running state; a null status stores a null outcome, and
     * insert errors are ignored.
     */
    suspend fun recordRoutine(
        task: String,
        routineId: Long,
        status: RunStatus?,
    ) {
        val now = System.currentTimeMillis()
        val entity = RunEntity(
            id = UUID.randomUUID().toString(),
            routineId = routineId,
            task = task,
            origin = "Routine",
            startedAt = now,
            endedAt = now,
            outcome = status?.name,
        )
        runCatching { routineDao.insert(entity) }
    }

    private suspend fun chargeCard(
        runId: String,
        task: String,
        origin: RoutineKind,
        context: String?,
    ): RunOutcome {
        // A missing access token ends the run as SignedOut before any account call is made.
        val token = accounts.tokens.accessToken() ?: return RunOutcome.SignedOut
        // A fresh account load falls back to the cached signed-in account; authState is read after
        // the load, so a sign-out seen there also yields SignedOut.
        val account = accounts.loadAccount()
            ?: (accounts.authState.value as? SignedIn)?.account
        if (accounts.authState.value == SignedOut) {
            return RunOutcome.SignedOut
        }
        // Without models, or with none marked selected, the run ends as Offline; if several are
        // selected, the first one wins.
        val models = account?.models ?: return RunOutcome.Offline
        val modelId = models.firstOrNull { it.selected }?.id ?: return RunOutcome.Offline

        // use closes the client once collection ends, including on error or cancellation.
        return clients.open(token, modelId, runId).use { client ->
            var outcome: RunOutcome = RunOutcome.Failed
            val options = AgentOptions(timeout = 10.minutes)
            val newSession = { client.newSession(tools, options) }
            // runAgentLoop sends events from the producer side of the flow; the unlimited buffer
            // keeps it from waiting on the collector, which applies each event to the run item in
            // order.
            channelFlow<AgentEvent> { runAgentLoop(context, task, origin, newSession) }
                .buffer(Channel.UNLIMITED)
                .collect { event ->
                    updateRoutineState(runId) { withEvent(event) }
                    // Each non-null event outcome overwrites the last one, so a run whose events
                    // never carry an outcome returns Failed.
                    event.outcome?.let { outcome = it }
                }
            outcome
        }
    }
}
