package app.brirorel

import android.app.AlarmManager
import app.brirorel.routines.RoutineEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Coroutines
import unnamed.ResumableTask2
import unnamed.RoutineCreator

/** Saving a chat's task as a routine (ResumableTask2 label 8): the routine is stored and its alarm set. */
@RunWith(RobolectricTestRunner::class)
class HubsSaveRoutineTest {
    @Test
    fun aTaskSavedAsARoutineIsStoredEnabledAtNineAndGetsItsAlarm() {
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val dao = app.database.provideRoutineDao()
        val creator = RoutineCreator(dao, app.scheduler) { 1234L }
        runBlocking { Coroutines.launch(this, null, ResumableTask2(creator, "check the mail", null, 8), 3).join() }
        val saved = runBlocking { dao.enabledRoutines() }.single()
        assertEquals(RoutineEntity(saved.id, "check the mail", 9, 0, 0, true, 1234L), saved)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals("brirorel://routine/${saved.id}", shadowOf(alarm.operation).savedIntent.dataString)
    }
}
