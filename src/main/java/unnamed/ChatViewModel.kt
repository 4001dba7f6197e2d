package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The chat screen's model, on which DatabaseSyncRoutine kind 0 opens the chat screen: the message [composer] over
 * the current chat, the chats' [history] (trimmed to [TrimMode] limits), the [messages] the screen shows, and the
 * [toolCallHandler] that stops the run making tool calls.
 */
class ChatViewModel(
    @JvmField val composer: ChatMemory,
    @JvmField val history: ChatRepository,
    private val runner: RoutineRunner2,
) : ScreenModel() {
    @JvmField val messages = Messages()
    @JvmField val toolCallHandler = ToolCalls()

    /** The screen's messages; [items] changes by compare-and-set. */
    class Messages {
        @JvmField val items = Items()

        /** The chat screen's second step (ClipboardPasteRoutine kind 0): the screen starts with no messages. */
        @Suppress("UNUSED_PARAMETER")
        fun run(continuation: Continuation<*>): Any? {
            items.setValue(emptyList<ChatMessage>())
            return Unit
        }
    }

    class Items {
        private val list = MutableStateFlow<Any?>(emptyList<ChatMessage>())

        fun getValue(): Any? = list.value

        fun setValue(value: Any?) {
            list.value = value
        }

        /** Sets [update] if the list is still [expect]. */
        fun h(expect: Any?, update: Any?): Boolean = list.compareAndSet(expect, update)
    }

    inner class ToolCalls {
        /** Stops the run that is making tool calls, if one is going (it ends Stopped). */
        @Suppress("UNUSED_PARAMETER")
        fun stop(continuation: Continuation<*>): Any? {
            runner.runJob?.cancel()
            return Unit
        }
    }
}

/** One message of the chat screen; [error] tells of a failure, and is null on the others. */
class ChatMessage(@JvmField val text: String, @JvmField val error: String?)

/** How far the chats' history is trimmed: the chats kept (pinned ones always stay) and the runs kept in each. */
enum class TrimMode(@JvmField val maxChats: Int, @JvmField val maxRunsPerChat: Int) { LIMIT(100, 50) }
