package app.brirorel

import app.brirorel.routines.AppDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatEntity

/** The app database's invalidation tracker: a write to a table reaches the observers of that table only. */
@RunWith(RobolectricTestRunner::class)
class RoomTrackerTest {
    private val db: AppDatabase = AppDatabase.build(RuntimeEnvironment.getApplication(), null)

    @After
    fun close() = db.close()

    @Test
    fun aQueryFlowReadsAgainAfterAWriteToItsTable() = runBlocking {
        val count = db.createFlow(false, arrayOf("chats")) { c -> c.prepare("SELECT COUNT(*) FROM chats").use { it.step(); it.getLong(0) } }
        val values = Channel<Long>(Channel.UNLIMITED)
        val job = launch { count.collect { values.send(it) } }
        withTimeout(10_000) {
            // The first count comes after the flow's observer is in place.
            assertEquals(0L, values.receive())
            db.provideChatDao().insert(ChatEntity(0, "Weather", 1, 1, false))
            assertEquals(1L, values.receive())
        }
        job.cancel()
    }

    @Test
    fun theChangeFlowNamesOnlyTheChangedTables() = runBlocking {
        val changes = Channel<Set<String>>(Channel.UNLIMITED)
        val job = launch { db.getInvalidationTracker().tracker.createFlow(arrayOf("chats", "routines"), true).collect { changes.send(it) } }
        withTimeout(10_000) {
            assertEquals(setOf("chats", "routines"), changes.receive())
            db.provideChatDao().insert(ChatEntity(0, "Weather", 1, 1, false))
            assertEquals(setOf("chats"), changes.receive())
        }
        job.cancel()
    }
}
