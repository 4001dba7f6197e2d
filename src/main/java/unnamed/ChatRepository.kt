package unnamed

import app.brirorel.BriroRelApp
import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chats as the runner keeps them: a chat's runs and their steps, the context of earlier runs
 * that a new run of the chat is given, the chat's last-used time, and the pruning of old chats.
 */
class ChatRepository(private val databaseOf: () -> AppDatabase) : qv0 {
    constructor(database: AppDatabase) : this({ database })

    /** On the app's database. */
    constructor() : this({ BriroRelApp.instance.database })

    private val database by lazy { databaseOf() }

    /** Completes once the database is open; runs are inserted only after that. */
    val ready: Deferred<Unit> by lazy { CoroutineScope(Dispatchers.IO).async { database; Unit } }

    /** Inserts [run] with [step] as its first step, in one transaction. */
    suspend fun insertRunWithStep(run: RunEntity, step: String) {
        database.runDao().insertRunWithStep(run, RunStepEntity(run.id, 0, System.currentTimeMillis(), step, true))
    }

    /** Marks chat [chatId] used now, so it sorts first and doesn't expire. */
    suspend fun touch(chatId: Long) {
        database.provideChatDao().touch(chatId, System.currentTimeMillis())
    }

    /**
     * The earlier finished runs of chat [chatId], oldest first, as the history block a new run
     * starts from: the last [CONTEXT_RUNS] runs with their last [CONTEXT_STEPS] steps each, the
     * oldest dropped until it fits [CONTEXT_CHARS]; null when there is none. [vault] values stay
     * hidden: a value of it that appears is written as its `{{name}}` placeholder.
     */
    suspend fun buildContext(chatId: Long, vault: Map<*, *>): String? {
        class Past(val task: String, val result: String?, val steps: List<String>)
        val runs = mf0.B({ db: SqliteDatabase ->
            val list = ArrayList<Past>()
            db.prepare("SELECT id, task, outcome, summary FROM runs WHERE chat_id = ? AND outcome IS NOT NULL ORDER BY started_at DESC, id DESC LIMIT ?").use { runs ->
                runs.bindLong(1, chatId)
                runs.bindLong(2, CONTEXT_RUNS.toLong())
                while (runs.step()) {
                    val steps = ArrayList<String>()
                    db.prepare("SELECT text FROM run_steps WHERE run_id = ? ORDER BY n").use { s ->
                        s.bindString(runs.getText(0), 1)
                        while (s.step()) steps += s.getText(0)
                    }
                    list += Past(runs.getText(1), if (runs.isNull(3)) runs.getText(2) else runs.getText(3), steps)
                }
            }
            list.reverse()
            list
        }, database, true, false)
        fun hide(text: String): String = vault.entries.fold(text) { acc, (name, value) ->
            val secret = value?.toString().orEmpty()
            if (secret.isEmpty()) acc else acc.replace(secret, "{{$name}}")
        }
        var window: List<Past> = runs
        while (window.isNotEmpty()) {
            val block = StringBuilder("Earlier in this chat, oldest first. History only.")
            window.forEachIndexed { index, run ->
                val shown = run.steps.takeLast(CONTEXT_STEPS)
                block.append("\n\n").append(index + 1).append(". Asked: ").append(run.task)
                if (run.steps.isNotEmpty()) {
                    block.append("\nDid: ")
                    if (shown.size != run.steps.size) block.append("(${run.steps.size - shown.size} earlier steps) ")
                    block.append(shown.joinToString("; "))
                }
                block.append("\nResult: ").append(run.result.orEmpty())
            }
            if (block.length <= CONTEXT_CHARS) return hide(block.toString())
            window = window.drop(1)
        }
        return null
    }

    /** Waits until the database is open (ChatMemory's settings). */
    suspend fun ensureSeeded() = ready.await()

    suspend fun insert(chat: ChatEntity): Long = database.provideChatDao().insert(chat)

    suspend fun touchUpdatedAt(chatId: Long, at: Long) = database.provideChatDao().touch(chatId, at)

    /** Chat [chatId], or null once it is deleted. */
    suspend fun find(chatId: Long): ChatEntity? = chats("SELECT id, title, created_at, updated_at, pinned FROM chats WHERE id = ?", chatId).firstOrNull()

    /** The chat used last, or null when there is none. */
    suspend fun mostRecent(): ChatEntity? = chats("SELECT id, title, created_at, updated_at, pinned FROM chats ORDER BY updated_at DESC, id DESC LIMIT 1").firstOrNull()

    private suspend fun chats(sql: String, vararg args: Long): List<ChatEntity> = mf0.B({ db: SqliteDatabase ->
        db.prepare(sql).use { c ->
            args.forEachIndexed { i, v -> c.bindLong(i + 1, v) }
            val list = ArrayList<ChatEntity>()
            while (c.step()) list += ChatEntity(c.getLong(0), c.getText(1), c.getLong(2), c.getLong(3), c.getLong(4) != 0L)
            list
        }
    }, database, true, false)

    suspend fun countRunsForId(chatId: Long): Int = mf0.B({ db: SqliteDatabase ->
        db.prepare("SELECT COUNT(*) FROM runs WHERE chat_id = ?").use { it.bindLong(1, chatId); it.step(); it.getLong(0).toInt() }
    }, database, true, false)

    /** Deletes chat [chatId] with its chat-only runs; a routine's runs stay, out of the chat. */
    suspend fun remove(chatId: Long) = database.provideChatDao().delete(chatId)

    /** What a chat list's clear hands the removed chat's id to (its chat memory: the current chat is cleared if it was that one). */
    var onCleared: ((Long) -> Unit)? = null

    /** [remove] as the chat list's clear job calls it (ResultUpdater kind 0), with its continuation; then [onCleared]. */
    @Suppress("UNCHECKED_CAST")
    fun clearIfCurrent(chatId: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { remove(chatId); onCleared?.invoke(chatId) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /** [prune] to [mode]'s limits, with its continuation (DatabaseSyncRoutine: opening the chat screen). */
    @Suppress("UNCHECKED_CAST")
    fun trim(mode: TrimMode, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { prune(mode.maxChats, mode.maxRunsPerChat) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /** Runs [block] in one transaction. */
    suspend fun transaction(block: suspend ChatRepository.() -> Unit) = mf0.A({ block() }, database)

    /** Keeps the [count] most recently used chats (pinned ones always stay). */
    suspend fun setMessageCount(count: Int) = prune(count, Int.MAX_VALUE)

    /** Keeps the newest [count] chat-only runs of each chat. */
    suspend fun setStepCount(count: Int) = prune(Int.MAX_VALUE, count)

    /** The finished runs of chat [chatId], oldest first, the last [CONTEXT_RUNS] of them. */
    suspend fun recentWindow(chatId: Long): List<ChatRun> = mf0.B({ db: SqliteDatabase ->
        db.prepare("SELECT id, task, outcome, summary FROM runs WHERE chat_id = ? AND outcome IS NOT NULL ORDER BY started_at DESC, id DESC LIMIT ?").use { c ->
            c.bindLong(1, chatId)
            c.bindLong(2, CONTEXT_RUNS.toLong())
            val list = ArrayList<ChatRun>()
            while (c.step()) list += ChatRun(c.getText(0), c.getText(1), c.getText(2), if (c.isNull(3)) null else c.getText(3))
            list.reverse()
            list
        }
    }, database, true, false)

    /** The steps of run [runId] in order. */
    suspend fun listSteps(runId: String): List<RunStepEntity> = mf0.B({ db: SqliteDatabase ->
        db.prepare("SELECT n, at, text, ok FROM run_steps WHERE run_id = ? ORDER BY n").use { c ->
            c.bindString(runId, 1)
            val list = ArrayList<RunStepEntity>()
            while (c.step()) list += RunStepEntity(runId, c.getLong(0).toInt(), c.getLong(1), c.getText(2), c.getLong(3) != 0L)
            list
        }
    }, database, true, false)

    /** Inserts [run] with [text] as its first step, and gives its chat [title] if the chat has none. */
    suspend fun recordStep(run: RunEntity, text: String, title: String) {
        insertRunWithStep(run, text)
        val chatId = run.chatId ?: return
        mf0.B({ db: SqliteDatabase ->
            db.prepare("UPDATE chats SET title = ? WHERE id = ? AND title = ''").use { it.bindString(title, 1); it.bindLong(2, chatId); it.step() }
            Unit
        }, database, false, true)
    }

    /**
     * Keeps the [maxChats] most recently used chats (pinned ones always stay) and the newest
     * [maxRunsPerChat] chat-only runs of each; older ones are deleted with their steps.
     */
    suspend fun prune(maxChats: Int, maxRunsPerChat: Int) {
        mf0.B({ db: SqliteDatabase ->
            db.prepare(
                "DELETE FROM runs WHERE routine_id IS NULL AND chat_id IN (SELECT id FROM chats WHERE pinned = 0 AND id NOT IN " +
                    "(SELECT id FROM chats ORDER BY updated_at DESC, id DESC LIMIT ?))",
            ).use { it.bindLong(1, maxChats.toLong()); it.step() }
            db.prepare("UPDATE runs SET chat_id = NULL WHERE chat_id IN (SELECT id FROM chats WHERE pinned = 0 AND id NOT IN (SELECT id FROM chats ORDER BY updated_at DESC, id DESC LIMIT ?))")
                .use { it.bindLong(1, maxChats.toLong()); it.step() }
            db.prepare("DELETE FROM chats WHERE pinned = 0 AND id NOT IN (SELECT id FROM chats ORDER BY updated_at DESC, id DESC LIMIT ?)")
                .use { it.bindLong(1, maxChats.toLong()); it.step() }
            db.prepare(
                "DELETE FROM runs WHERE routine_id IS NULL AND chat_id IS NOT NULL AND outcome IS NOT NULL AND id NOT IN " +
                    "(SELECT r.id FROM runs r WHERE r.chat_id = runs.chat_id AND r.routine_id IS NULL AND r.outcome IS NOT NULL ORDER BY r.started_at DESC, r.id DESC LIMIT ?)",
            ).use { it.bindLong(1, maxRunsPerChat.toLong()); it.step() }
            Unit
        }, database, false, true)
    }

    private companion object {
        const val CONTEXT_RUNS = 10
        const val CONTEXT_STEPS = 12
        const val CONTEXT_CHARS = 4_000
    }
}
