package app.brirorel

import app.brirorel.routines.AppDatabase
import app.brirorel.routines.RoutineEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatEntity
import unnamed.RunEntity
import unnamed.RunStepEntity

/** The app's database: schema version 2, runs with their steps, outcome and cost. */
@RunWith(RobolectricTestRunner::class)
class RoutinesDatabaseTest {
    private val db: AppDatabase = AppDatabase.build(RuntimeEnvironment.getApplication(), "test.db")

    @After
    fun close() = db.close()

    private fun <T> query(sql: String, read: (unnamed.SqliteCursor) -> T): T =
        db.useConnection(true) { c -> c.prepare(sql).use { it.step(); read(it) } }

    @Test
    fun opensAtVersion2WithTheCheckedSchema() {
        assertEquals(2L, query("PRAGMA user_version") { it.getLong(0) })
        assertEquals(1L, query("PRAGMA foreign_keys") { it.getLong(0) })
        val check = db.useConnection(true) { db.createOpenDelegate().onValidateSchema(it) }
        assertTrue(check.expectedFoundMsg, check.isValid)
    }

    @Test
    fun storesARoutineAndARunWithTwoStepsItsOutcomeAndCost() = runBlocking {
        val chatId = db.provideChatDao().insert(ChatEntity(0, "Weather", 1, 1, false))
        val routineId = db.provideRoutineDao().insertRoutine(RoutineEntity(0, "check the weather", 8, 30, 0b11111, true, 1))
        assertEquals(listOf(routineId), db.provideRoutineDao().enabledRoutines().map { it.id })
        val run = RunEntity("r1", routineId, "check the weather", "Routine", 10, null, null, null, null, chatId, false)
        db.runDao().insertRunWithStep(run, RunStepEntity("r1", 0, 11, "asked", true))
        db.runDao().insertStep(RunStepEntity("r1", 1, 12, "answered", true))
        db.provideRoutineDao().insertOutcome(recordedAt = 20, outcome = "Done", reason = "sunny", runId = "r1")
        db.provideRoutineDao().setCreditsUsed("r1", 1500)
        assertEquals("Done|sunny|20|1500|$chatId", query("SELECT outcome, summary, ended_at, cost_micros, chat_id FROM runs") {
            "${it.getText(0)}|${it.getText(1)}|${it.getLong(2)}|${it.getLong(3)}|${it.getLong(4)}"
        })
        assertEquals(2L, query("SELECT COUNT(*) FROM run_steps WHERE run_id = 'r1'") { it.getLong(0) })
    }

    @Test
    fun aVersion1FileMigratesTo2KeepingItsRuns() {
        db.close()
        val app = RuntimeEnvironment.getApplication()
        app.deleteDatabase("v1.db")
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("v1.db"), null).use { v1 ->
            v1.execSQL("CREATE TABLE `routines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `days` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
            v1.execSQL("CREATE TABLE `runs` (`id` TEXT NOT NULL, `routine_id` INTEGER, `task` TEXT NOT NULL, `origin` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER, `outcome` TEXT, `summary` TEXT, `cost_micros` INTEGER, `chat_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`routine_id`) REFERENCES `routines`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chat_id`) REFERENCES `chats`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
            v1.execSQL("CREATE INDEX `index_runs_routine_id` ON `runs` (`routine_id`)")
            v1.execSQL("CREATE INDEX `index_runs_chat_id` ON `runs` (`chat_id`)")
            v1.execSQL("CREATE TABLE `run_steps` (`run_id` TEXT NOT NULL, `n` INTEGER NOT NULL, `at` INTEGER NOT NULL, `text` TEXT NOT NULL, `ok` INTEGER NOT NULL, PRIMARY KEY(`run_id`, `n`), FOREIGN KEY(`run_id`) REFERENCES `runs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            v1.execSQL("CREATE INDEX `index_run_steps_run_id` ON `run_steps` (`run_id`)")
            v1.execSQL("CREATE TABLE `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `pinned` INTEGER NOT NULL)")
            v1.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            v1.execSQL("INSERT INTO room_master_table VALUES (42, 'version-1')")
            v1.execSQL("INSERT INTO runs (id, task, origin, started_at) VALUES ('old', 'an old task', 'Chat', 5)")
            v1.version = 1
        }
        val migrated = AppDatabase.build(app, "v1.db")
        try {
            val row = migrated.useConnection(true) { c ->
                c.prepare("SELECT task, superseded, (SELECT user_version FROM pragma_user_version) FROM runs WHERE id = 'old'").use {
                    it.step(); "${it.getText(0)}|${it.getLong(1)}|${it.getLong(2)}"
                }
            }
            assertEquals("an old task|0|2", row)
        } finally {
            migrated.close()
        }
    }

    @Test
    fun theMostRecentlyUpdatedChatReadsBackWithItsId() = runBlocking {
        db.provideChatDao().insert(ChatEntity(0, "Weather", 1, 1, false))
        val newest = db.provideChatDao().insert(ChatEntity(0, "Plants", 2, 5, true))
        assertEquals(ChatEntity(newest, "Plants", 2, 5, true), db.useConnection(true) { unnamed.ActionDispatcher(16).invoke(it) })
    }

    @Test
    fun deletingAChatRemovesItsChatRunsAndDetachesItsRoutineRuns() = runBlocking {
        val chatId = db.provideChatDao().insert(ChatEntity(0, "Plants", 1, 1, false))
        val routineId = db.provideRoutineDao().insertRoutine(RoutineEntity(0, "water the plants", 7, 0, 0, true, 1))
        db.runDao().insertRunWithStep(RunEntity("typed", null, "hi", "Chat", 1, null, "Done", null, null, chatId, false), RunStepEntity("typed", 0, 1, "said hi", true))
        db.provideRoutineDao().insert(RunEntity("routine", routineId, "water the plants", "Routine", 2, null, "Done", null, null, chatId, true))
        unnamed.ChatRepository { db }.remove(chatId)
        assertEquals("routine|1|0", query("SELECT group_concat(id), SUM(chat_id IS NULL), SUM(superseded) FROM runs") { "${it.getText(0)}|${it.getLong(1)}|${it.getLong(2)}" })
        assertEquals(0L, query("SELECT COUNT(*) FROM run_steps") { it.getLong(0) } + query("SELECT COUNT(*) FROM chats") { it.getLong(0) })
    }

    @Test
    fun aChatsRunsAndStepsReadBackInOrderThroughTheChatScreensFlow() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val db = app.database
        val chatId = db.provideChatDao().insert(ChatEntity(0, "Weather", 1, 1, false))
        db.runDao().insertRunWithStep(RunEntity("b", null, "later", "Chat", 20, null, null, null, null, chatId, false), RunStepEntity("b", 0, 21, "b0", true))
        db.runDao().insertRunWithStep(RunEntity("a", null, "first", "Chat", 10, null, null, null, null, chatId, false), RunStepEntity("a", 0, 11, "a0", true))
        db.runDao().insertStep(RunStepEntity("a", 1, 12, "a1", false))
        val controller = unnamed.SearchInputController().apply { repository = unnamed.SearchRepository(app.runner2, app) }
        @Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
        val runs = kotlinx.coroutines.flow.flowOf<Any?>(chatId).transformLatest(unnamed.LoadRunsOrChats(controller, 0))
            .first() as List<Pair<RunEntity, List<RunStepEntity>>>
        assertEquals(listOf("a: a0 a1", "b: b0"), runs.map { (run, steps) -> run.id + ": " + steps.joinToString(" ") { it.text } })
    }
}
