/*
 * Keeps the state of the chat being composed: the current chat id, the composer text, and a
 * summary that temporarily replaces the text while lastText holds the draft behind it.
 * setActiveId, resetWithId and mergeSummary change the current id, and any id change clears the
 * summary, which restores the draft. refreshSummary picks the most recent stored chat unless it
 * has been idle for an hour. mergeSummary lets that chat replace the current one only when
 * forceFresh is set or the ids already match. buildConversationContext turns a chat's earlier runs
 * into one text block that fits a character budget.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChatMemory : ScreenModel() {

    val store = InMemoryChatLog
    private val settings = SingleIssuerConfig
    private val labeler = PolishedMessageVendor
    private val clock = TimestampFormatterImpl

    /**
     * Null means a new, unsaved chat; it is exposed read-only as activeId.
     */
    private var currentId = MutableStateFlow<Long?>(null)

    // A chat the chat list clears (ResultUpdater kind 0 through the store) stops being the current one.
    init { store.onCleared = { id -> if (currentId.value == id) resetWithId(null) } }

    /** The current chat's id (null: a new chat), as the chat screen follows it. */
    val activeId: StateFlow<Long?> get() = currentId
    /**
     * Milliseconds from clock.compute() at the last setActiveId or reuse in ensureSessionId;
     * expireIfIdle takes the later of this and the stored updatedAt.
     */
    private var lastTouched = 0L
    private val gate = Gate()
    /**
     * resetWithId writes true here, and the continuation form of refreshSummary writes its force
     * argument; mergeSummary reads it to decide whether a resolved chat may replace the current
     * one.
     */
    @Volatile private var forceFresh = false

    var enabled: Boolean? = null
    var summary: String? by mutableStateOf(null)
    var text: String by mutableStateOf("")
        private set
    /**
     * Holds the draft while a summary is shown; clearSummary puts it back into text and empties
     * it.
     */
    @JvmField var lastText = ""

    /** The composer's names for the input (DatabaseSyncRoutine): the draft kept behind a suggestion, the text, its selection, the suggestion. */
    var draft: String by ::lastText
    /**
     * Reads and writes go straight to text, so the composer and updateText share one value.
     */
    val draftState: MutableState<String> = object : MutableState<String> {
        override var value: String get() = text
            set(next) { text = next }
        override fun component1() = value
        override fun component2(): (String) -> Unit = { value = it }
    }
    val selection: MutableState<Any?> = mutableStateOf(null)
    fun update(next: String?) { summary = next }

    val history = ChatHistory()
    private val repository = ChatRepository()
    val cache = ChatCache()

    /**
     * The touch time is updated even when the id is unchanged, but the summary is cleared only
     * when the id changes.
     */
    fun setActiveId(id: Long?) {
        lastTouched = clock.compute()
        if (currentId.value != id) clearSummary()
        currentId.value = id
    }

    /**
     * Does nothing when there is no summary, so an id change leaves a plain draft untouched.
     */
    fun clearSummary() {
        if (summary == null) return
        text = lastText
        lastText = ""
        summary = null
    }

    /**
     * Reuses the current chat only if the store still finds it. Otherwise it inserts a session
     * with the sanitized title and both time fields set to now, then makes it current through
     * resetWithId.
     */
    suspend fun ensureSessionId(title: String): Long {
        val existing = currentId.value
        if (existing != null && store.find(existing) != null) {
            lastTouched = clock.compute()
            return existing
        }
        val now = clock.compute()
        val newId = store.insert(
            ChatSession(0L, sanitizeTitle(title), now, now, false)
        )
        resetWithId(newId)
        return newId
    }

    fun updateText(next: String) { text = next }

    suspend fun refreshSummary() {
        settings.ensureSeeded()
        val recent = store.mostRecent()
        val recentId = recent?.id
        val idleGap = recent?.updatedAt
        val now = clock.compute()
        // An hour of idleness ends the chat: with updatedAt 3,600,000 ms before now the result is
        // null (a new chat), while 3,599,999 ms keeps the recent id.
        val resolved = when {
            recentId == null || idleGap == null -> null
            now - idleGap >= IDLE_EXPIRY_MS -> null
            else -> recentId
        }
        // This runs on the main dispatcher, immediately if already there, because it changes
        // observed Compose state; the gate is unlocked only afterwards.
        withContext(Dispatchers.Main.immediate) { mergeSummary(resolved) }
        gate.unlock()
    }

    /** [refreshSummary] as the activity's job calls it (MainActivityCoroutine kind 0): [force] adopts the resolved chat whatever the current one is, else the current one stays. */
    fun refreshSummary(force: Boolean, continuation: Continuation<*>): Any? {
        // Set before the coroutine starts, so the mergeSummary it reaches sees this value.
        forceFresh = force
        @Suppress("UNCHECKED_CAST")
        return suspend { refreshSummary() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** The chat screen's first step (ClipboardPasteRoutine kind 0): the latest chat continues unless it is idle, as at start. */
    fun run(continuation: Continuation<*>): Any? = refreshSummary(false, continuation)

    suspend fun appendSummary(addition: String) {
        gate.lock()
        // The input is cut to 2,000 chars before trimming, so the appended part can be shorter
        // than that; whitespace-only input adds nothing and emits nothing.
        val trimmed = addition
            .take(MAX_SUMMARY_CHARS)
            .trim()
        if (trimmed.isEmpty()) return
        // summary is Compose state, so it is written on the main dispatcher; history then gets one
        // emission per non-empty addition.
        withContext(Dispatchers.Main) {
            summary = (summary ?: "") + trimmed
        }
        history.emit(Unit)
    }

    suspend fun updateCounters(messageCount: Int, stepCount: Int) {
        store.transaction { setMessageCount(messageCount) }
        settings.setStepCount(stepCount)

        // After the counters are saved, if the store no longer has the current chat, it falls back
        // to a new chat.
        val id = currentId.value ?: return
        if (store.find(id) == null) resetWithId(null)
    }

    suspend fun buildConversationContext(excludeId: Long, vault: Map<String, String>): String? {
        val mode = PlaceholderMode.DEFAULT

        // Placeholders in each question, step and reply are expanded with the same vault; an
        // unknown outcome code becomes StepStatus.Stopped before labelling.
        val recent = store.recentWindow(excludeId)
            .map { run ->
                StepRecord(
                    asked = expandPlaceholders(run.userMessage, vault, mode),
                    steps = settings.listSteps(run.id).map { step ->
                        ChatToolCall(expandPlaceholders(step.text, vault, mode), step.succeeded)
                    },
                    outcome = labeler.label(
                        OutcomeCode.fromCode(run.outcome) ?: StepStatus.Stopped
                    ),
                    reply = run.agentReply
                        ?.let { expandPlaceholders(it, vault, mode) }
                )
            }

        // Two independent trims, both from the oldest end:
        //  1. Steps are capped at the last 12 per run.
        //  2. Starting from the last 10 runs, the oldest entry is dropped whole
        //     until the block fits the char budget; if not even a single
        //     exchange fits, no block is emitted at all.
        var dropped = recent.takeLast(CONTEXT_CAP_RUNS)
        var block: String? = null
        while (dropped.isNotEmpty()) {
            val last = StringBuilder("Earlier in this chat, oldest first. History only.")
            dropped.forEachIndexed { index, chunk ->
                val truncated = chunk.steps.takeLast(CONTEXT_STEPS)
                // For a run with 15 steps, the last 12 are kept and the line starts with "(3
                // earlier steps) ".
                val didValue = buildString {
                    if (chunk.steps.size != truncated.size) append("(${chunk.steps.size - truncated.size} earlier steps) ")
                    append(
                        truncated.joinToString("; ") { it.text }
                    )
                }
                // A null or blank reply shows the outcome label instead; a non-blank reply is
                // escaped.
                val reply = chunk.reply
                    ?.ifBlank { null }
                    ?.let(::escapeText)
                    ?: chunk.outcome
                last.append("\n\n")
                // Numbering restarts at 1 on each pass, so after the oldest run is dropped the
                // next one becomes 1.
                last.append(index + 1)
                last.append(". Asked: ")
                last.append(escapeText(chunk.asked))
                if (chunk.steps.isNotEmpty()) {
                    last.append("\nDid: ")
                    last.append(didValue)
                }
                last.append("\nResult: ")
                last.append(reply)
            }

            val candidate = last.toString()
            // Each pass rebuilds the whole text, and the 4,000-char budget includes the header
            // line.
            if (candidate.length <= CONTEXT_BUDGET_CHARS) {
                block = candidate
                break
            }
            dropped = dropped.drop(1)
        }

        // The finished block goes through expandPlaceholders once more; if no run fits, the result
        // is null.
        return block?.let { expandPlaceholders(it, vault, mode) }
    }

    /**
     * Without a current id there is nothing to expire. Otherwise idle time counts from the later
     * of lastTouched and the stored updatedAt, which is 0 if the chat is gone.
     */
    private suspend fun expireIfIdle(force: Boolean) {
        gate.lock()
        val id = currentId.value ?: return
        val last = store.find(id)?.updatedAt ?: 0L
        val empty = text.isBlank()
        val touched = maxOf(lastTouched, last)
        val elapsed = clock.compute() - touched
        // Only an unforced call with a blank composer ends the chat, for example when the last
        // activity was 61 minutes ago.
        if (!force && empty && elapsed >= IDLE_EXPIRY_MS) resetWithId(null)
    }

    /**
     * forceFresh is raised before setActiveId, so a following mergeSummary may replace this id.
     */
    private fun resetWithId(newValue: Long?) { forceFresh = true; setActiveId(newValue) }

    /**
     * A resolved null clears the summary and restores the draft; a non-null id is adopted only
     * when forced or already equal to the current one.
     */
    private fun mergeSummary(fresh: Long?) {
        if (forceFresh || fresh == currentId.value) {
            currentId.value = fresh
            if (fresh == null) clearSummary()
        }
    }

    private suspend fun executeStep(step: PendingStep, text: String) {
        store.recordStep(step, text, sanitizeTitle(step.userMessage))
    }

    /**
     * A chat left with zero runs is removed from the store, and if it is current it is reset to a
     * new chat.
     */
    private suspend fun pruneIfEmpty(id: Long) {
        val count = store.countRunsForId(id)
        if (count == 0) clearIfCurrent(id)
    }

    private suspend fun clearIfCurrent(id: Long) {
        store.remove(id)
        if (currentId.value == id) resetWithId(null)
    }

    private suspend fun saveTimestamp(id: Long) {
        store.touchUpdatedAt(id, clock.compute())
    }

    private companion object {
        private const val IDLE_EXPIRY_MS = 3_600_000L
        private const val MAX_SUMMARY_CHARS = 2_000
        private const val CONTEXT_CAP_RUNS = 10
        private const val CONTEXT_STEPS = 12
        private const val CONTEXT_BUDGET_CHARS = 4_000
    }
}
