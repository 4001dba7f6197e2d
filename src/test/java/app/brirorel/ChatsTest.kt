package app.brirorel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.brirorel.backend.Backend
import app.brirorel.backend.ModelApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatEntity
import unnamed.ChatSummary
import unnamed.ChatMessage
import unnamed.ChatRepository
import unnamed.ChatRoute
import unnamed.ChatViewModel
import unnamed.Coroutines
import unnamed.DatabaseSyncRoutine
import unnamed.Screen
import unnamed.StateCell
import unnamed.be3
import unnamed.nr2
import app.brirorel.routines.RoutineEntity
import unnamed.ChatMemory
import unnamed.RunEntity
import unnamed.ChatTitleUpdater
import unnamed.pu5
import unnamed.SearchInputController
import unnamed.SearchRepository
import unnamed.ToolRegistry
import app.brirorel.run.RunService
import kotlinx.coroutines.awaitCancellation

/** The chats: sending a message, the chat it makes and its run. */
@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    private lateinit var app: BriroRelApp

    @Before
    fun start() {
        ModelApi.start()
        Backend.reset()
        app = RuntimeEnvironment.getApplication() as BriroRelApp
    }

    private fun rows(sql: String): List<String> = app.database.useConnection(true) { c ->
        c.prepare(sql).use { s -> generateSequence { if (s.step()) (0 until s.getColumnCount()).joinToString("|") { if (s.isNull(it)) "null" else s.getText(it) } else null }.toList() }
    }

    private fun send(text: String): SearchInputController {
        val chat = SearchInputController()
        chat.repository = SearchRepository(app.runner2, app)
        chat.inputState = ChatMemory()
        chat.inputState.updateText(text)
        chat.submitQuery()
        shadowOf(Looper.getMainLooper()).idle()
        return chat
    }

    private fun awaitRun() = idleUntil { rows("SELECT outcome FROM runs WHERE outcome IS NOT NULL").isNotEmpty() && !app.runner2.running.value }

    /** Signs the app in to the backend stand-in (the chat screen shows while signed in); the account to set up. */
    private fun signIn(): Backend.Account = Backend.accountOf(signInAtBackend(app, "chat-user"))!!

    /** The chat screen's rows: each row's texts (its task, steps, outcome, then its buttons), as MainActivity shows them. */
    private fun rows(screen: View, task: String): List<List<String>> = views(screen).filterIsInstance<ViewGroup>()
        .filter { g -> g.childCount > 0 && g.getChildAt(0).let { it is TextView && it !is Button && it.text.toString() == task } }
        .map { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }

    private fun button(screen: View, row: ViewGroup?, label: String): Button =
        views(row ?: screen).filterIsInstance<Button>().last { it.text.toString() == label }

    @Test
    fun aTaskTypedAndSentOnTheChatScreenShowsItsChatInTheListWithItsRunItsReplyAndTheRowsButtons() {
        ModelApi.start()
        signIn().balanceMicros = 5_000_000
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { views(screen).any { it is EditText } }
            views(screen).filterIsInstance<EditText>().last().setText("Open the clock app")
            shadowOf(Looper.getMainLooper()).idle()
            button(screen, null, "Send").performClick()
            awaitRun()
            // The row shows the model's reply (the run's summary), then its buttons.
            idleUntil { rows(screen, "Open the clock app").singleOrNull() == listOf("Open the clock app", "You asked: Open the clock app", "Copy", "Run again", "Edit", "Save as routine") }
            assertEquals(listOf("Open the clock app"), views(screen).filterIsInstance<Button>().map { it.text.toString() }.filter { it == "Open the clock app" })
            assertEquals("", views(screen).filterIsInstance<EditText>().last().text.toString())
            // Edit puts the task back into the input; Run again sends it once more in the same chat.
            button(screen, null, "Edit").performClick()
            idleUntil { views(screen).filterIsInstance<EditText>().last().text.toString() == "Open the clock app" }
            button(screen, null, "Run again").performClick()
            idleUntil { rows("SELECT id FROM runs WHERE outcome IS NOT NULL").size == 2 && !app.runner2.running.value }
            assertEquals(listOf("1|2"), rows("SELECT COUNT(DISTINCT chat_id), COUNT(*) FROM runs"))
        }
    }

    @Test
    fun stopOnTheChatScreenStopsTheRunningTaskAndItsService() {
        signIn()
        // A tool that waits until the run is cancelled: the task "please wait" calls it.
        app.tools = ToolRegistry(listOf(mapOf("name" to "wait", "description" to "Waits",
            "input_schema" to mapOf("type" to "object", "properties" to emptyMap<String, Any>())))) { _, _, _ -> awaitCancellation() }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { views(screen).any { it is EditText } }
            views(screen).filterIsInstance<EditText>().last().setText("please wait")
            shadowOf(Looper.getMainLooper()).idle()
            button(screen, null, "Send").performClick()
            idleUntil { rows(screen, "please wait").singleOrNull()?.contains("Working…") == true && views(screen).any { it is Button && it.text.toString() == "Stop" } }
            val service = Robolectric.buildService(RunService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
            button(screen, null, "Stop").performClick()
            idleUntil { rows(screen, "please wait").singleOrNull()?.contains("The task was stopped.") == true && shadowOf(service).isStoppedBySelf }
            assertEquals(listOf("Stopped"), rows("SELECT outcome FROM runs"))
            assertEquals(false, views(screen).any { it is Button && it.text.toString() == "Stop" })
        }
    }

    @Test
    fun newChatOnTheScreenMakesTheNextMessageStartASecondChat() {
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            for ((done, task) in listOf("Open the clock app", "set an alarm").withIndex()) {
                idleUntil { views(screen).any { it is EditText } }
                views(screen).filterIsInstance<EditText>().last().setText(task)
                shadowOf(Looper.getMainLooper()).idle()
                button(screen, null, "Send").performClick()
                idleUntil { rows("SELECT id FROM runs WHERE outcome IS NOT NULL").size == done + 1 && !app.runner2.running.value && views(screen).any { it is Button && it.text.toString() == "New chat" } }
                if (done == 0) button(screen, null, "New chat").performClick()
            }
            idleUntil { views(screen).filterIsInstance<Button>().map { it.text.toString() }.containsAll(listOf("Open the clock app", "set an alarm")) }
        }
        assertEquals(listOf("Open the clock app|Open the clock app", "set an alarm|set an alarm"),
            rows("SELECT c.title, r.task FROM runs r JOIN chats c ON c.id = r.chat_id ORDER BY c.id"))
    }

    @Test
    fun aChatsTitleInTheChatListOpensItAndShowsItsRun() {
        ModelApi.start()
        signIn()
        val chatId = runBlocking { app.database.provideChatDao().insert(ChatEntity(0, "Clock", 1, 1, false)) }
        runBlocking { app.database.provideRoutineDao().insert(RunEntity("clock-run", null, "open the clock", "Chat", 1, 2, "Done", null, null, chatId, false)) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { views(screen).any { it is Button && it.text.toString() == "Clock" } }
            assertEquals(emptyList<List<String>>(), rows(screen, "open the clock"))
            button(screen, null, "Clock").performClick()
            idleUntil { rows(screen, "open the clock").isNotEmpty() }
            assertEquals(listOf(listOf("open the clock", "Copy", "Run again", "Edit", "Save as routine")), rows(screen, "open the clock"))
        }
    }

    @Test
    fun aRunThatStoppedForCreditOffersAddCreditUntilTheBalanceRisesThenRetryAndALimitOffersEditLimit() {
        ModelApi.start()
        val account = signIn()
        account.balanceMicros = 0
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val screen = activity.findViewById<View>(android.R.id.content)!!
            idleUntil { views(screen).any { it is EditText } }
            activity.chat.inputState.updateText("set an alarm")
            activity.chat.submitQuery()
            awaitRun()
            idleUntil { rows(screen, "set an alarm").singleOrNull()?.contains("Add credit") == true }
            assertEquals(listOf(listOf("set an alarm", "You are out of credit.", "Add credit", "Copy", "Run again", "Edit", "Save as routine")), rows(screen, "set an alarm"))
            // Credit added elsewhere: once the account shows a higher balance the row offers Retry, which runs the task again.
            account.balanceMicros = 5_000_000
            runBlocking { app.accounts.loadAccount() }
            idleUntil { rows(screen, "set an alarm").single().contains("Retry") }
            button(screen, null, "Retry").performClick()
            idleUntil { rows("SELECT outcome FROM runs WHERE outcome IS NOT NULL").size == 2 && !app.runner2.running.value }
            // A spending limit reached in this period with the same cap: Edit limit opens the limit sheet.
            account.capMicros = 0
            activity.chat.inputState.updateText("call mom")
            activity.chat.submitQuery()
            idleUntil { rows(screen, "call mom").singleOrNull()?.contains("Edit limit") == true }
            button(screen, null, "Edit limit").performClick()
            assertEquals(true, activity.limitSheet.value)
        }
    }

    @Test
    fun sendingAMessageMakesAChatTitledByItAndStartsItsRun() {
        val chat = send("  Open the\nclock app ")
        awaitRun()
        assertEquals(listOf("Open the clock app"), rows("SELECT title FROM chats"))
        assertEquals(listOf("Open the\nclock app|Chat"), rows("SELECT r.task, r.origin FROM runs r JOIN chats c ON c.id = r.chat_id"))
        assertEquals("", chat.inputState.text)
    }

    @Test
    fun aNotificationsOpenChatIntentThatStartsTheActivityContinuesThatChatOverANewerOne() {
        ModelApi.start()
        signIn()
        val chatId = runBlocking { app.database.provideChatDao().insert(ChatEntity(0, "Clock", 1, 1, false)) }
        // A newer chat, made on the screen of an activity that has gone since (the app's process stays).
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            controller.get().chat.inputState.updateText("hello")
            controller.get().chat.submitQuery()
            awaitRun()
        }
        val intent = Intent("app.brirorel.action.OPEN_CHAT").setClassName(app, "app.brirorel.OpenChat").putExtra("chat_id", chatId)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            // The start-up refresh has read the latest chat once the list shows both (and its result reached the main thread).
            idleUntil { views(screen).filterIsInstance<Button>().map { it.text.toString() }.containsAll(listOf("Clock", "hello")) }
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            views(screen).filterIsInstance<EditText>().last().setText("set an alarm")
            shadowOf(Looper.getMainLooper()).idle()
            button(screen, null, "Send").performClick()
            // The screen shows the chat's run.
            idleUntil { rows("SELECT id FROM runs WHERE outcome IS NOT NULL").size == 2 && !app.runner2.running.value && rows(screen, "set an alarm").isNotEmpty() }
        }
        assertEquals(listOf("$chatId|Clock"), rows("SELECT c.id, c.title FROM runs r JOIN chats c ON c.id = r.chat_id WHERE r.task = 'set an alarm'"))
        assertEquals(listOf("2"), rows("SELECT COUNT(*) FROM chats"))
    }

    @Test
    fun aSuggestionWaitsInTheInputThenIsSentAndTheDraftComesBack() {
        val chat = send("")
        chat.inputState.updateText("my draft")
        val chip = pu5("Battery", "How much battery is left?")
        ChatTitleUpdater(0).apply { `$viewModel` = chat; `$it` = chip }.a()
        assertEquals("How much battery is left?|Battery", "${chat.inputState.text}|${chat.inputState.summary}")
        chat.submitQuery()
        awaitRun()
        assertEquals("my draft", chat.inputState.text)
        assertEquals(listOf("How much battery is left?|Battery"), rows("SELECT r.task, s.text FROM runs r JOIN run_steps s ON s.run_id = r.id"))
        ChatTitleUpdater(1).apply { `$viewModel` = chat; `$it` = chip }.a()
        idleUntil { rows("SELECT id FROM runs WHERE outcome IS NOT NULL").size == 2 }
    }

    @Test
    fun theChatBarPinsSelectsAllAndDeletesTheOpenChatDeleteRemovesItAndItsChatOnlyRunsWhileARoutinesRunStays() {
        ModelApi.start()
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val screen = activity.findViewById<View>(android.R.id.content)!!
            activity.chat.inputState.updateText("hello")
            activity.chat.submitQuery()
            awaitRun()
            val chatId = rows("SELECT id FROM chats").single().toLong()
            runBlocking {
                val routineId = app.database.provideRoutineDao().insertRoutine(RoutineEntity(0, "check", 8, 30, 0, true, 1))
                app.database.provideRoutineDao().insert(RunEntity("routine-run", routineId, "check", "Routine", 2, null, null, null, null, chatId, false))
            }
            idleUntil { rows(screen, "hello").isNotEmpty() && views(screen).any { it is Button && it.text.toString() == "Delete" } }
            // Pin puts the chat first in the list (pinned), Unpin takes it back.
            button(screen, null, "Pin").performClick()
            idleUntil { rows("SELECT pinned FROM chats") == listOf("1") && views(screen).any { it is Button && it.text.toString() == "Unpin" } }
            button(screen, null, "Unpin").performClick()
            idleUntil { rows("SELECT pinned FROM chats") == listOf("0") && views(screen).any { it is Button && it.text.toString() == "Pin" } }
            // Select all: the rows show only their Copy.
            button(screen, null, "Select all").performClick()
            idleUntil { rows(screen, "hello").singleOrNull() == listOf("hello", "You asked: hello", "Copy") }
            // The chat's Delete (the routines list below has its own).
            views(screen).filterIsInstance<Button>().first { it.text.toString() == "Delete" }.performClick()
            idleUntil { rows("SELECT id FROM chats").isEmpty() && rows(screen, "hello").isEmpty() }
            assertEquals(listOf("routine-run|null"), rows("SELECT id, chat_id FROM runs"))
            assertEquals(null, activity.chat.inputState.activeId.value)
        }
    }

    @Test
    fun pruningKeepsAChatsNewestFinishedChatRunsWhateverNewerRoutineOrUnfinishedRunsItHolds() {
        val chatId = runBlocking { app.database.provideChatDao().insert(ChatEntity(0, "Clock", 1, 1, false)) }
        runBlocking {
            val dao = app.database.provideRoutineDao()
            val routineId = dao.insertRoutine(RoutineEntity(0, "check", 8, 30, 0, true, 1))
            dao.insert(RunEntity("chat-run", null, "hello", "Chat", 1, 2, "Done", "hi", null, chatId, false))
            dao.insert(RunEntity("routine-run", routineId, "check", "Routine", 3, 4, "Done", null, null, chatId, false))
            dao.insert(RunEntity("running", null, "again", "Chat", 5, null, null, null, null, chatId, false))
            app.chats.prune(500, 1)
        }
        assertEquals(listOf("chat-run", "routine-run", "running"), rows("SELECT id FROM runs ORDER BY started_at"))
    }

    @Test
    fun searchingAWordOfARunsTaskFindsItsChatAndAWordOfNothingFindsNothing() {
        ModelApi.start()
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val chat = controller.get().chat
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            for ((done, task) in listOf("Open the clock app", "set an alarm").withIndex()) {
                chat.inputState.updateText(task)
                chat.submitQuery()
                idleUntil { rows("SELECT id FROM runs WHERE outcome IS NOT NULL").size == done + 1 && !app.runner2.running.value }
            }
            // The search field is the screen's first input; the chat list shows the chats found as buttons with their titles.
            fun found(query: String): List<String> {
                views(screen).filterIsInstance<EditText>().first().setText(query)
                shadowOf(Looper.getMainLooper()).idle()
                return views(screen).filterIsInstance<Button>().map { it.text.toString() }.filter { it == "Open the clock app" }
            }
            idleUntil { found("zebra").isEmpty() }
            idleUntil { found("ALARM") == listOf("Open the clock app") }
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf("set an alarm"), (chat.resultsFlow.flow.value as List<ChatSummary>).map { it.matchText })
        }
    }

    @Test
    fun openingTheChatScreenSwitchesTheComposerOffDropsFailedMessagesAndNavigatesToTheChat() {
        val memory = ChatMemory().apply { enabled = true; updateText("my draft") }
        val model = ChatViewModel(memory, ChatRepository(app.database), app.runner2)
        val kept = ChatMessage("hello", null)
        model.messages.items.setValue(listOf(kept, ChatMessage("hello", "No credit")))
        val entry = be3(be3.State(be3.Stack()))
        val screen = StateCell(null)
        runBlocking { Coroutines.launch(this, null, DatabaseSyncRoutine(entry, model, false, screen, null), 3).join() }
        assertEquals(listOf(kept), model.messages.items.getValue())
        assertEquals("${Screen.Chat}|false|", "${screen.value}|${memory.enabled}|${memory.text}")
        assertEquals(true, nr2.s(entry.b.f(), ChatRoute::class))
    }

    @Test
    fun theAppContinuesTheLatestChatUnlessItHasBeenIdleAnHour() {
        val dao = app.database.provideChatDao()
        val now = System.currentTimeMillis()
        val chatId = runBlocking { dao.insert(ChatEntity(0, "Clock", 1, now - 59 * 60_000L, false)) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idleUntil { controller.get().chat.inputState.activeId.value == chatId }
        }
        runBlocking { dao.touch(chatId, now - 61 * 60_000L) }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idleUntil { controller.get().chat.inputState.activeId.value == null }
        }
    }

    @Test
    fun aBlankMessageSentFromTheScreenSendsNothing() {
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { views(screen).any { it is EditText } }
            views(screen).filterIsInstance<EditText>().last().setText("   ")
            shadowOf(Looper.getMainLooper()).idle()
            button(screen, null, "Send").performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, app.runner2.running.value)
        assertEquals(emptyList<String>(), rows("SELECT id FROM chats"))
    }
}
