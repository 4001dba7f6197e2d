package app.brirorel

import android.app.AlarmManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.brirorel.backend.ModelApi
import app.brirorel.routines.RoutineEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatEntity
import unnamed.RunEntity

/** The routines on MainActivity's screen: saved from a chat row, listed, turned off and on, run now, deleted. */
@RunWith(RobolectricTestRunner::class)
class RoutinesScreenTest {
    private lateinit var app: BriroRelApp
    private lateinit var activity: MainActivity
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun start() {
        ModelApi.start()
        app = RuntimeEnvironment.getApplication() as BriroRelApp
        signInAtBackend(app, "routine-user")
    }

    private fun rows(sql: String): List<String> = app.database.useConnection(true) { c ->
        c.prepare(sql).use { s -> generateSequence { if (s.step()) (0 until s.getColumnCount()).joinToString("|") { if (s.isNull(it)) "null" else s.getText(it) } else null }.toList() }
    }

    /** The alarms set, by their data (brirorel://routine/<id>). */
    private fun alarmData() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.dataString }

    /** The list's entry of the routine [text]: its texts (text, schedule, its buttons, then its runs when open). */
    private fun entry(screen: View, text: String): List<String>? = views(screen).filterIsInstance<ViewGroup>()
        .firstOrNull { g -> g.childCount > 0 && g.getChildAt(0).let { it is Button && it.text.toString() == text } && (g.getChildAt(1) as? TextView) !is Button }
        ?.let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }

    private fun press(screen: View, label: String) = views(screen).filterIsInstance<Button>().last { it.text.toString() == label }.performClick()

    private fun routine(text: String): Long = runBlocking {
        val id = app.database.provideRoutineDao().insertRoutine(RoutineEntity(0, text, 7, 30, 0b11, true, 1))
        app.scheduler.schedule(id, app.database.provideRoutineDao().routine(id)!!.schedule)
        id
    }

    private fun screen(body: (View) -> Unit) = Robolectric.buildActivity(MainActivity::class.java).setup().use { activity = it.get(); body(activity.findViewById(android.R.id.content)!!) }

    @Test
    fun aFinishedChatRowsSaveAsRoutineMakesARoutineTheListShowsWithItsScheduleAndAlarm() = screen { screen ->
        val chat = activity.chat
        chat.inputState.updateText("Open the clock app")
        chat.submitQuery()
        idleUntil { views(screen).any { it is Button && it.text.toString() == "Save as routine" } && !app.runner2.running.value }
        press(screen, "Save as routine")
        idleUntil { entry(screen, "Open the clock app") != null }
        assertEquals(listOf("Open the clock app", "09:00 every day", "Turn off", "Run now", "Delete"), entry(screen, "Open the clock app"))
        assertEquals(listOf("brirorel://routine/${rows("SELECT id FROM routines").single()}"), alarmData())
    }

    @Test
    fun turningARoutineOffCancelsItsAlarmAndOnSetsItAgain() = screen { screen ->
        val id = routine("water the plants")
        idleUntil { entry(screen, "water the plants") != null }
        assertEquals("07:30 Mon Tue", entry(screen, "water the plants")!![1])
        press(screen, "Turn off")
        idleUntil { entry(screen, "water the plants")!![2] == "Turn on" && alarmData().isEmpty() }
        assertEquals(listOf("0"), rows("SELECT enabled FROM routines"))
        press(screen, "Turn on")
        idleUntil { entry(screen, "water the plants")!![2] == "Turn off" && alarmData() == listOf("brirorel://routine/$id") }
    }

    @Test
    fun runNowStartsTheRoutinesRunWhichItsOpenedEntryShows() = screen { screen ->
        val id = routine("check the weather")
        idleUntil { entry(screen, "check the weather") != null }
        press(screen, "Run now")
        idleUntil { rows("SELECT outcome FROM runs WHERE outcome IS NOT NULL").isNotEmpty() && !app.runner2.running.value }
        assertEquals(listOf("$id|Routine|Done"), rows("SELECT routine_id, origin, outcome FROM runs"))
        press(screen, "check the weather")
        idleUntil { entry(screen, "check the weather")!!.size == 6 }
        assertEquals(true, entry(screen, "check the weather")!![5].startsWith("Done "))
    }

    @Test
    fun deletingARoutineRemovesItAndItsAlarmAndKeepsItsChatRuns() = screen { screen ->
        val id = routine("water the plants")
        runBlocking {
            val chatId = app.database.provideChatDao().insert(ChatEntity(0, "Plants", 1, 1, false))
            app.database.provideRoutineDao().insert(RunEntity("in-chat", id, "water the plants", "Routine", 1, null, "Done", null, null, chatId, false))
        }
        idleUntil { entry(screen, "water the plants") != null }
        press(screen, "Delete")
        idleUntil { entry(screen, "water the plants") == null }
        assertEquals(emptyList<String>(), rows("SELECT id FROM routines") + alarmData())
        assertEquals(listOf("in-chat|null"), rows("SELECT id, routine_id FROM runs"))
    }
}
