package app.brirorel

import app.brirorel.routines.RoutineEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.app.AlarmManager
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import unnamed.ChatEntity
import unnamed.MemoryOwner
import unnamed.RoutineHolder
import unnamed.RunEntity
import unnamed.executeRoutine
import unnamed.scheduleRoutineAlarm

/** A routine turned off and on again from the routine list, and deleted. */
@RunWith(RobolectricTestRunner::class)
class RoutinesEditTest {
    private val app = RuntimeEnvironment.getApplication() as BriroRelApp
    private val dao = app.database.provideRoutineDao()

    @Test
    fun turnsARoutineOffAndOn() = runBlocking {
        val id = dao.insertRoutine(RoutineEntity(0, "water the plants", 7, 0, 0, true, 1))
        executeRoutine(MemoryOwner(app.runner), id, false)
        assertFalse(dao.routine(id)!!.enabled)
        assertEquals(emptyList<Long>(), dao.enabledRoutines().map { it.id })
        executeRoutine(MemoryOwner(app.runner), id, true)
        assertEquals(listOf(id), dao.enabledRoutines().map { it.id })
    }

    @Test
    fun deletingARoutineCancelsItsAlarmAndKeepsItsChatRuns() = runBlocking {
        val id = dao.insertRoutine(RoutineEntity(0, "water the plants", 7, 0, 0, true, 1))
        app.scheduler.schedule(id, dao.routine(id)!!.schedule)
        val chatId = app.database.provideChatDao().insert(ChatEntity(0, "Plants", 1, 1, false))
        dao.insert(RunEntity("in-chat", id, "water the plants", "Routine", 1, null, "Done", null, null, chatId, false))
        dao.insert(RunEntity("alone", id, "water the plants", "Routine", 2, null, "Done", null, null, null, false))
        var called = false
        scheduleRoutineAlarm(RoutineHolder(app.runner, id)) { called = true }
        assertNull(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
        assertNull(dao.routine(id))
        val runs = app.database.useConnection(true) { c ->
            c.prepare("SELECT id, routine_id FROM runs").use { val rows = ArrayList<String>(); while (it.step()) rows += "${it.getText(0)}|${it.isNull(1)}"; rows }
        }
        assertEquals(listOf("in-chat|true"), runs)
        assertEquals(true, called)
    }
}
