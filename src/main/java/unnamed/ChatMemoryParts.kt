package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** ChatMemory's store and settings: the app's chats. */
val InMemoryChatLog: ChatRepository get() = ChatRepository()
val SingleIssuerConfig: ChatRepository get() = ChatRepository()

/** A chat row (`chats`). */
typealias ChatSession = ChatEntity

/** A run that a step is recorded for. */
typealias PendingStep = RunEntity

val RunEntity.userMessage: String get() = task

/** A run's outcome as the chat history names it. */
typealias StepStatus = OutcomeCode

/** A finished run of a chat: what was asked, its outcome code and the model's last answer. */
data class ChatRun(val id: String, val userMessage: String, val outcome: String?, val agentReply: String?)

/** One run of the history block that a new run of the chat is given. */
data class StepRecord(val asked: String, val steps: List<ChatToolCall>, val outcome: String, val reply: String?)

/** A step of a run as the chat shows it: its text and whether it succeeded. */
class ChatToolCall(@JvmField val name: String, @JvmField val succeeded: Boolean) {
    val text: String get() = name
}

/** The words for a run's outcome in the chat history. */
object PolishedMessageVendor {
    fun label(status: StepStatus): String = when (status) {
        OutcomeCode.Done -> "Done."
        OutcomeCode.NoCredit -> "Stopped: out of credit."
        OutcomeCode.LimitReached -> "Stopped: spending limit reached."
        OutcomeCode.Offline -> "Could not run: offline."
        OutcomeCode.Declined -> "Declined."
        OutcomeCode.Stopped -> "Stopped by the user."
        OutcomeCode.Failed, OutcomeCode.SignedOut -> "Failed."
    }
}

/** The wall clock in milliseconds. */
object TimestampFormatterImpl {
    fun compute(): Long = System.currentTimeMillis()
}

enum class PlaceholderMode { DEFAULT }

/** [text] with each value of [vault] written as its `{{name}}` placeholder, so that no secret shows. */
fun expandPlaceholders(text: String, vault: Map<String, String>, mode: PlaceholderMode): String =
    vault.entries.fold(text) { acc, (name, value) -> if (value.isEmpty()) acc else acc.replace(value, "{{$name}}") }

/** [text] on one line, for an entry of the history block. */
fun escapeText(text: String): String = text.replace(Regex("\\s+"), " ").trim()

/** A chat's title from its first message: one line, at most [MAX_TITLE_CHARS] characters. */
fun sanitizeTitle(text: String): String = escapeText(text).take(MAX_TITLE_CHARS).trimEnd()

private const val MAX_TITLE_CHARS = 80

/** Closed until [unlock]; [lock] waits until it is open. */
class Gate {
    private val open = CompletableDeferred<Unit>()

    suspend fun lock() = open.await()

    fun unlock() {
        open.complete(Unit)
    }
}

/** Tells each change of a chat's summary to [changes]. */
class ChatHistory {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val changes: SharedFlow<Unit> get() = events

    suspend fun emit(value: Unit) = events.emit(value)
}

/** ChatMemory's cache; nothing is kept in it yet. */
class ChatCache
