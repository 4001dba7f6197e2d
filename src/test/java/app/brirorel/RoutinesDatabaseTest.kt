package app.brirorel

import app.brirorel.routines.AppDatabase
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
    fun storesARunWithTwoStepsItsOutcomeAndCost() = runBlocking {
        val chatId = db.provideChatDao().insert(ChatEntity(0, "Weather", 1, 1, false))
        val run = RunEntity("r1", null, "check the weather", "Chat", 10, null, null, null, null, chatId, false)
        db.runDao().insertRunWithStep(run, RunStepEntity("r1", 0, 11, "asked", true))
        db.runDao().insertStep(RunStepEntity("r1", 1, 12, "answered", true))
        db.provideRoutineDao().insertOutcome(recordedAt = 20, outcome = "Done", reason = "sunny", runId = "r1")
        db.provideRoutineDao().setCreditsUsed("r1", 1500)
        assertEquals("Done|sunny|20|1500|$chatId", query("SELECT outcome, summary, ended_at, cost_micros, chat_id FROM runs") {
            "${it.getText(0)}|${it.getText(1)}|${it.getLong(2)}|${it.getLong(3)}|${it.getLong(4)}"
        })
        assertEquals(2L, query("SELECT COUNT(*) FROM run_steps WHERE run_id = 'r1'") { it.getLong(0) })
    }
}
