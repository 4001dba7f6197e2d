package unnamed

import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.flow.Flow

/** The chats. */
abstract class ChatDao(@JvmField val database: AppDatabase) {
    /** Inserts [chat] (a new id when its id is 0) and returns its id. */
    abstract suspend fun insert(chat: ChatEntity): Long

    /** Sets the chat's updated_at to [at]. */
    abstract suspend fun touch(chatId: Long, at: Long)

    /** Pins chat [chatId] (the chat list shows pinned chats first) or unpins it. */
    abstract suspend fun setPinned(chatId: Long, pinned: Boolean)

    /** Deletes chat [chatId] with its chat-only runs; a routine's runs stay, out of the chat. */
    abstract suspend fun delete(chatId: Long)

    /** The chats whose title, or any run's task or summary, matches the LIKE [pattern] (a backslash escapes % and _), pinned first; read again on each change. */
    abstract fun search(pattern: String): Flow<List<ChatSummary>>
}
