package unnamed

import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.flow.Flow

class ChatDao_Impl(database: AppDatabase) : ChatDao(database) {
    override suspend fun insert(chat: ChatEntity): Long =
        mf0.B({ db: SqliteDatabase ->
            db.prepare("INSERT OR ABORT INTO `chats` (`id`,`title`,`created_at`,`updated_at`,`pinned`) VALUES (nullif(?, 0),?,?,?,?)").use {
                it.bindLong(1, chat.id)
                it.bindString(chat.title, 2)
                it.bindLong(3, chat.createdAt)
                it.bindLong(4, chat.updatedAt)
                it.bindLong(5, if (chat.pinned) 1L else 0L)
                it.step()
            }
            db.lastInsertRowId()
        }, database, false, true)

    override suspend fun touch(chatId: Long, at: Long) =
        mf0.B({ db: SqliteDatabase ->
            db.prepare("UPDATE chats SET updated_at = ? WHERE id = ?").use {
                it.bindLong(1, at)
                it.bindLong(2, chatId)
                it.step()
            }
            Unit
        }, database, false, true)

    override suspend fun setPinned(chatId: Long, pinned: Boolean) =
        mf0.B({ db: SqliteDatabase ->
            db.prepare("UPDATE chats SET pinned = ? WHERE id = ?").use {
                it.bindLong(1, if (pinned) 1L else 0L)
                it.bindLong(2, chatId)
                it.step()
            }
            Unit
        }, database, false, true)

    // DatabaseQueryTask's cases 4, 6 and 5 in one transaction.
    override suspend fun delete(chatId: Long) = mf0.B({ db: SqliteDatabase ->
        for (kind in byteArrayOf(4, 6, 5)) DatabaseQueryTask(chatId, kind).n(db)
    }, database, false, true)

    // DbOperation's case 10 over the chats and their runs.
    @Suppress("UNCHECKED_CAST")
    override fun search(pattern: String): Flow<List<ChatSummary>> =
        database.createFlow(false, arrayOf("chats", "runs"), DbOperation(10).also { it.argument = pattern }) as Flow<List<ChatSummary>>
}
