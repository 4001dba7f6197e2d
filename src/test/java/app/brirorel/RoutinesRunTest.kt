package app.brirorel

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import app.brirorel.backend.Backend
import app.brirorel.backend.ModelApi
import app.brirorel.routines.RoutineEntity
import app.brirorel.run.RunService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ToolCallResult
import unnamed.ToolRegistry

/** Runs of tasks and routines against the model API and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
class RoutinesRunTest {
    private lateinit var app: BriroRelApp

    @Before
    fun start() {
        ModelApi.start()
        Backend.reset()
        app = RuntimeEnvironment.getApplication() as BriroRelApp
    }

    /** Signs in at the backend stand-in and keeps the session as the app does; returns the token. */

    private fun <T> query(sql: String, read: (unnamed.SqliteCursor) -> T): T =
        app.database.useConnection(true) { c -> c.prepare(sql).use { it.step(); read(it) } }

    private fun awaitEnd() = runBlocking { withTimeout(60_000) { app.runner2.running.first { !it } } }

    /** The runner posts the notification and stores the cost after it clears its running flag: wait for [value]. */
    private fun <T : Any> eventually(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aFiredRoutineStartsItsRunAndSetsItsNextAlarm() {
        val id = runBlocking { app.database.provideRoutineDao().insertRoutine(RoutineEntity(0, "check the weather", 8, 30, 0, true, 1)) }
        runBlocking { app.runner.fireRoutine(id) }
        awaitEnd()
        assertEquals("Routine|$id|SignedOut", query("SELECT origin, routine_id, outcome FROM runs") { "${it.getText(0)}|${it.getLong(1)}|${it.getText(2)}" })
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals("brirorel://routine/$id", shadowOf(alarm.operation).savedIntent.dataString)
        assertEquals(RunService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aTaskThatNamesAToolRunsToDoneWithItsStepAndCost() {
        signInAtBackend(app, "done")
        app.tools = ToolRegistry(listOf(mapOf("name" to "open_app", "description" to "Opens an app",
            "input_schema" to mapOf("type" to "object", "properties" to mapOf("name" to mapOf("type" to "string")))))) { _, input, _ ->
            ToolCallResult(true, "opened ${input.path("name").asText()}")
        }
        val chatId = runBlocking { app.database.provideChatDao().insert(unnamed.ChatEntity(0, "Clock", 1, 1, false)) }
        runBlocking { app.runner2.startRoutine("please open_app \"Clock\"", unnamed.RoutineKind.Chat, null, chatId, null) }
        awaitEnd()
        assertEquals("Done", query("SELECT outcome FROM runs") { it.getText(0) })
        assertEquals("open_app: opened Clock", query("SELECT text FROM run_steps") { it.getText(0) })
        assertEquals(true, eventually { query("SELECT cost_micros FROM runs") { if (it.isNull(0)) null else it.getLong(0) } } > 0)
    }

    @Test
    fun anEmptyBalanceEndsNoCreditWithTheAddCreditNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signInAtBackend(app, "broke")
        Backend.accounts.values.forEach { it.balanceMicros = 0 }
        runBlocking { app.runner2.startRoutine("hello", unnamed.RoutineKind.Chat, null, null, null) }
        awaitEnd()
        assertEquals("NoCredit", query("SELECT outcome FROM runs") { it.getText(0) })
        val posted = eventually { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2) }
        assertEquals(app.getString(R.string.add_credit), posted.actions.single().title.toString())
    }

    @Test
    fun mainActivityAsksForNotificationsAndWithoutThemAFinishedRunPostsNone() {
        signInAtBackend(app, "quiet")
        Backend.accounts.values.forEach { it.balanceMicros = 0 }
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().use {
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(it.get()).lastRequestedPermission.requestedPermissions.toList())
        }
        runBlocking { app.runner2.startRoutine("hello", unnamed.RoutineKind.Chat, null, null, null) }
        awaitEnd()
        // The cost is stored after the post.
        eventually { app.runner2.routines.value.last().creditsUsed }
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2))
    }

    @Test
    fun aFinishedRunWithoutCostGetsItsCostWhenMainActivityStarts() {
        val token = signInAtBackend(app, "backfill")
        val dao = app.database.provideRoutineDao()
        runBlocking { dao.insert(unnamed.RunEntity("r7", null, "hello", "Chat", System.currentTimeMillis() - 60_000, null, "Done", null, null, null, false)) }
        Backend.charge(token, "r7", 2500)
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().use {
            idleUntil { query("SELECT cost_micros FROM runs WHERE id = 'r7'") { !it.isNull(0) } }
        }
        assertEquals(2500L, query("SELECT cost_micros FROM runs WHERE id = 'r7'") { it.getLong(0) })
    }

    @Test
    fun theRunServiceStaysInTheForegroundWhileARunGoesThenStopsItself() {
        signInAtBackend(app, "service")
        runBlocking { app.runner2.startRoutine("hello", unnamed.RoutineKind.Chat, null, null, null) }
        // The runner started the service; the test drives its start command.
        val service = org.robolectric.Robolectric.buildService(RunService::class.java).create().startCommand(0, 1).get()
        assertEquals(app.getString(R.string.run_going), shadowOf(service).lastForegroundNotification.extras.getString(android.app.Notification.EXTRA_TEXT))
        awaitEnd()
        eventually { shadowOf(android.os.Looper.getMainLooper()).idle(); if (shadowOf(service).isStoppedBySelf) true else null }
        assertEquals(true, shadowOf(service).isForegroundStopped)
    }
}
