package app.brirorel

import android.app.AlarmManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.brirorel.routines.AlarmReceiver
import app.brirorel.routines.RoutineEntity
import unnamed.DayGroup
import unnamed.Schedule
import unnamed.Scheduler
import java.time.ZoneId
import java.time.ZonedDateTime

/** A routine's alarm: set for the next time its schedule names, cancelled by id. */
@RunWith(RobolectricTestRunner::class)
class RoutinesAlarmTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val alarms = app.getSystemService(AlarmManager::class.java)!!
    private val zone = ZoneId.systemDefault()

    @Test
    fun setsTheAlarmAtTheNextScheduledDayAndCancelsIt() {
        val scheduler = Scheduler(app, alarms)
        // Wednesday 2026-12-16 09:00: the next Monday or Tuesday 08:30 is Monday the 21st.
        val now = ZonedDateTime.of(2026, 12, 16, 9, 0, 0, 0, zone)
        scheduler.schedule(7, Schedule(8, 30, setOf(DayGroup.MONDAY, DayGroup.TUESDAY)), now)
        val alarm = shadowOf(alarms).nextScheduledAlarm!!
        assertEquals(ZonedDateTime.of(2026, 12, 21, 8, 30, 0, 0, zone).toInstant().toEpochMilli(), alarm.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("app.brirorel.routine.FIRE", intent.action)
        assertEquals("brirorel://routine/7", intent.dataString)
        assertEquals("app.brirorel.routines.AlarmReceiver", intent.component!!.className)
        scheduler.cancel(7)
        assertNull(shadowOf(alarms).nextScheduledAlarm)
    }

    @Test
    fun bootSetsTheAlarmsOfEnabledRoutinesOnly() {
        val app = app as BriroRelApp
        val dao = app.database.provideRoutineDao()
        val on = kotlinx.coroutines.runBlocking { dao.insertRoutine(RoutineEntity(0, "on", 7, 0, 0, true, 1)) }
        kotlinx.coroutines.runBlocking { dao.insertRoutine(RoutineEntity(0, "off", 7, 0, 0, false, 1)) }
        app.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(alarms).scheduledAlarms.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        assertEquals(listOf("brirorel://routine/$on"), shadowOf(alarms).scheduledAlarms.map { shadowOf(it.operation).savedIntent.dataString })
    }

    @Test
    fun anAlarmWithNoIdOrANonNumericIdStartsNothing() {
        val app = app as BriroRelApp
        val dao = app.database.provideRoutineDao()
        kotlinx.coroutines.runBlocking { dao.insertRoutine(RoutineEntity(1, "water the plants", 7, 0, 0, true, 1)) }
        val receiver = AlarmReceiver::class.java
        app.sendBroadcast(android.content.Intent("app.brirorel.routine.FIRE", null, app, receiver))
        app.sendBroadcast(android.content.Intent("app.brirorel.routine.FIRE", android.net.Uri.parse("brirorel://routine/one"), app, receiver))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        Thread.sleep(300)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(0L, app.database.useConnection(true) { c -> c.prepare("SELECT COUNT(*) FROM runs").use { it.step(); it.getLong(0) } })
    }
}
