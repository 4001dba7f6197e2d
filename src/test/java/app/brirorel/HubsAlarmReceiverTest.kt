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
import org.robolectric.shadows.ShadowLooper

/** The alarm receiver's body (RoutineReceiverJob kind 1): a fired alarm runs its routine and sets the next alarm. */
@RunWith(RobolectricTestRunner::class)
class HubsAlarmReceiverTest {
    @Test
    fun aFiredAlarmRunsItsRoutineAndSetsItsNextAlarm() {
        val app = RuntimeEnvironment.getApplication() as BriroRelApp
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        val id = runBlocking { app.database.provideRoutineDao().insertRoutine(RoutineEntity(0, "water the plants", 8, 30, 0, true, 1)) }
        app.scheduler.schedule(id, runBlocking { app.database.provideRoutineDao().routine(id)!! }.schedule)
        // The alarm's own PendingIntent is delivered; its alarm is taken off first, so the one after is the next.
        val alarm = shadowOf(alarms).nextScheduledAlarm!!
        alarms.cancel(alarm.operation!!)
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        ShadowLooper.idleMainLooper()
        val end = System.currentTimeMillis() + 10_000
        fun runs() = app.database.useConnection(true) { c -> c.prepare("SELECT routine_id, origin FROM runs").use { if (it.step()) "${it.getLong(0)}|${it.getText(1)}" else null } }
        while (runs() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("$id|Routine", runs())
        assertEquals("brirorel://routine/$id", shadowOf(shadowOf(alarms).nextScheduledAlarm!!.operation).savedIntent.dataString)
    }
}
