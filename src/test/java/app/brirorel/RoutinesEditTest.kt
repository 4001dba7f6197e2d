package app.brirorel

import app.brirorel.routines.RoutineEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MemoryOwner
import unnamed.executeRoutine

/** A routine turned off and on again from the routine list. */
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
}
