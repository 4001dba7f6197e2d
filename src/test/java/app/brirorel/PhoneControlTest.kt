package app.brirorel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.brirorel.control.ControlService
import app.brirorel.routines.WakeActivity
import com.fasterxml.jackson.databind.ObjectMapper
import app.brirorel.backend.Backend
import app.brirorel.backend.ModelApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionPermissions
import unnamed.ActionRequest
import unnamed.ConfigRepository
import unnamed.PermissionType
import unnamed.RoutineKind
import unnamed.Settings

/** Phone control. */
@RunWith(RobolectricTestRunner::class)
class PhoneControlTest {
    /** Job 2: each call is classified by what it touches, from the keyword lists. */
    @Test
    fun sensitiveActionsAreClassified() {
        fun kinds(request: ActionRequest) = ActionPermissions.actionsFor(request)
        assertEquals(setOf(PermissionType.READ), kinds(ActionRequest("get_screen", packageName = "com.example.notes")))
        assertEquals(
            setOf(PermissionType.TAP, PermissionType.SEND),
            kinds(ActionRequest("tap", packageName = "com.example.chat", label = "Send message")),
        )
        assertEquals(
            setOf(PermissionType.TAP, PermissionType.DELETE_INSTALL, PermissionType.SETTINGS),
            kinds(ActionRequest("tap", packageName = "com.android.settings", label = "Delete account")),
        )
        // A safe word clears a destructive one, and a harmless settings text keeps SETTINGS out.
        assertEquals(setOf(PermissionType.TAP), kinds(ActionRequest("tap", packageName = "com.android.settings", label = "Search settings")))
        assertEquals(setOf(PermissionType.TAP), kinds(ActionRequest("tap", packageName = "com.example.mail", label = "Cancel delete")))
        assertEquals(
            setOf(PermissionType.TAP, PermissionType.MONEY),
            kinds(ActionRequest("tap", packageName = "com.example.shop", label = "Pay 20 EUR")),
        )
        // A stored value typed by name is PRIVATE; a password field typed in plain text is PASSWORD.
        assertEquals(
            setOf(PermissionType.TYPE, PermissionType.PRIVATE, PermissionType.MONEY),
            kinds(ActionRequest("type_text", packageName = "com.example.bank.app", variable = "pin")),
        )
        assertEquals(
            setOf(PermissionType.TYPE, PermissionType.PASSWORD, PermissionType.SEND),
            kinds(ActionRequest("type_text", packageName = "com.example.login", isPasswordField = true, submit = true, text = "hunter2")),
        )
    }

    private val app get() = RuntimeEnvironment.getApplication() as BriroRelApp
    private val json = ObjectMapper()
    private var service: ControlService? = null

    @After
    fun disconnect() {
        service?.onUnbind(Intent())
    }

    /** A screen of a label, a button and a field in app [packageName], read by a connected control service. */
    private fun connectScreen(packageName: String, buttonText: String = "Add item"): Pair<Button, EditText> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val label = TextView(activity).apply { text = "Shopping list" }
        val button = Button(activity).apply { text = buttonText }
        val field = EditText(activity).apply { hint = "Item name" }
        activity.setContentView(LinearLayout(activity).apply { addView(label); addView(button); addView(field) })
        val root = AccessibilityNodeInfo.obtain().apply { this.packageName = packageName; isVisibleToUser = true }
        for (view in listOf(label, button, field)) {
            val node = view.createAccessibilityNodeInfo().apply { isVisibleToUser = true }
            shadowOf(node).setOnPerformActionListener { action, args ->
                when (action) {
                    AccessibilityNodeInfo.ACTION_CLICK -> view.performClick()
                    AccessibilityNodeInfo.ACTION_SET_TEXT -> {
                        val text = args!!.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
                        (view as EditText).setText(text)
                        node.text = text
                        node.isShowingHintText = false
                        true
                    }
                    else -> false
                }
            }
            shadowOf(root).addChild(node)
        }
        val connected = Robolectric.setupService(ControlService::class.java)
        shadowOf(connected).setRootInActiveWindow(root)
        ControlService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(connected)
        service = connected
        return button to field
    }

    private fun call(name: String, vararg input: Pair<String, Any>) = runBlocking {
        app.tools.call(name, json.valueToTree(mapOf(*input)), RoutineKind.Chat)
    }

    /** Job 1: a run's phone tools act on the screen through ToolRunner.execute and ToolCallCoroutine. */
    @Test
    fun phoneToolsReadAndActOnTheScreen() {
        val (button, field) = connectScreen("com.example.notes")
        var clicks = 0
        button.setOnClickListener { clicks++ }

        val screen = call("get_screen")
        assertTrue(screen.text, screen.ok && "Shopping list" in screen.text && "[2] button \"ADD ITEM\"" in screen.text)
        assertTrue(call("tap", "element" to 2).ok)
        assertEquals(1, clicks)
        val typed = call("type_text", "element" to 3, "text" to "Milk")
        assertTrue(typed.text, typed.ok)
        assertEquals("Milk", field.text.toString())
        // The screen changed since it was read: an element tool does nothing and shows the screen again.
        val stale = call("tap", "element" to 2)
        assertTrue(stale.text, !stale.ok && stale.text.startsWith("The screen of com.example.notes changed") && "Nothing was done." in stale.text)
        assertEquals(1, clicks)
    }

    /** Job 1's error paths: no service, an unknown tool (the run's registry hands it on to ToolCallCoroutine's check). */
    @Test
    fun withoutTheServiceOrTheToolNothingRuns() {
        assertEquals("Phone control is off.", call("get_screen").text)
        connectScreen("com.example.notes")
        val unknown = call("fly")
        assertEquals(false to "There is no tool called fly.", unknown.ok to unknown.text)
    }

    /** Job 2: a field of an app that the settings block is held back; back still works there. */
    @Test
    fun aBlockedAppIsHeldBack() {
        val (_, field) = connectScreen("com.example.bank")
        app.toolRunner.configRepository.configFlow.value = Settings(blockedApps = setOf("com.example.bank"))
        val typed = call("type_text", "element" to 3, "text" to "1234")
        assertTrue(typed.text, !typed.ok && "blocked in the settings" in typed.text)
        assertEquals("", field.text.toString())
        assertTrue(call("press_key", "key" to "back").ok)
    }

    /** Job 3: a private value is typed by its name and never shown. */
    @Test
    fun aPrivateValueIsTypedButNeverShown() {
        app.getSharedPreferences("vault", android.content.Context.MODE_PRIVATE).edit().putString("pin", "4711").commit()
        val (_, field) = connectScreen("com.example.notes")
        val typed = call("type_text", "element" to 3, "variable" to "pin")
        assertEquals("4711", field.text.toString())
        assertTrue(typed.text, typed.ok && "{{pin}}" in typed.text && "4711" !in typed.text)
        val screen = call("get_screen").text
        assertTrue(screen, "{{pin}}" in screen && "4711" !in screen)
        assertEquals("pin", call("list_variables").text)
    }

    /** Job 4: unlocking starts WakeActivity, which asks to dismiss the keyguard. */
    @Test
    fun unlockStartsTheWakeActivity() {
        connectScreen("com.example.notes")
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        val result = runBlocking { app.toolRunner.unlock(RoutineKind.Chat) }
        assertEquals(WakeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(result.text, !result.unlocked)
    }

    /** A chat task's tap on a locked phone types the chosen private value into the lock screen's entry, then taps; the value shows nowhere. */
    @Test
    fun aTapOnALockedPhoneUnlocksWithTheChosenValue() {
        ModelApi.start()
        Backend.reset()
        signInAtBackend(app, "phone")
        app.toolRunner.vault.add("pin", "4711")
        app.toolRunner.credentialSelector.select("pin")
        val (button, _) = connectScreen("com.example.notes")
        var clicks = 0
        button.setOnClickListener { clicks++ }
        // The keyguard's window: an entry that unlocks the phone when 4711 is confirmed in it.
        val keyguard = shadowOf(app.getSystemService(android.app.KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        val appRoot = service!!.rootInActiveWindow
        val lockRoot = AccessibilityNodeInfo.obtain().apply { packageName = "com.android.systemui"; isVisibleToUser = true }
        val entry = AccessibilityNodeInfo.obtain().apply {
            isVisibleToUser = true; isEditable = true; isPassword = true; hintText = "PIN"
            addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER)
        }
        var typed = ""
        shadowOf(entry).setOnPerformActionListener { action, args ->
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) typed = args!!.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString()
            if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.id && typed == "4711") {
                keyguard.setKeyguardLocked(false)
                shadowOf(service).setRootInActiveWindow(appRoot)
            }
            true
        }
        shadowOf(lockRoot).addChild(entry)
        shadowOf(service).setRootInActiveWindow(lockRoot)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            idleUntil { views(screen).any { it is EditText } }
            views(screen).filterIsInstance<EditText>().last().setText("tap 2")
            shadowOf(Looper.getMainLooper()).idle()
            views(screen).filterIsInstance<Button>().last { it.text.toString() == "Send" }.performClick()
            idleUntil { !app.runner2.running.value && app.database.useConnection(true) { db ->
                db.prepare("SELECT COUNT(*) FROM runs WHERE outcome IS NOT NULL").use { it.step(); it.getLong(0) } } == 1L }
        }
        assertEquals("4711" to 1, typed to clicks)
        assertTrue(shadowOf(app).nextStartedActivity.extras == null)
        val rows = app.database.useConnection(true) { db ->
            db.prepare("SELECT s.text, r.* FROM runs r JOIN run_steps s ON s.run_id = r.id").use { s ->
                generateSequence { if (s.step()) (0 until s.getColumnCount()).joinToString("|") { if (s.isNull(it)) "" else s.getText(it) } else null }.toList()
            }
        }
        assertTrue(rows.toString(), rows.any { it.startsWith("tap: Tapped") } && rows.none { "4711" in it })
    }

    /** A run: the model stand-in calls get_screen, and the run's step holds the screen's text. */
    @Test
    fun aRunsGetScreenCallReadsTheScreen() {
        ModelApi.start()
        Backend.reset()
        signInAtBackend(app, "phone")
        connectScreen("com.example.notes")
        runBlocking {
            app.runner2.startRoutine("please get_screen", RoutineKind.Chat, null, null, null)
            withTimeout(60_000) { app.runner2.running.first { !it } }
        }
        val step = app.database.useConnection(true) { db -> db.prepare("SELECT text FROM run_steps").use { it.step(); it.getText(0) } }
        assertTrue(step, step.startsWith("get_screen:") && "Shopping list" in step)
    }

    /** Chat tasks sent on MainActivity's screen tap the element that they name (no long press) and type plain text. */
    @Test
    fun aChatTaskTapsTheElementItNamesAndTypesPlainText() {
        ModelApi.start()
        Backend.reset()
        signInAtBackend(app, "phone")
        val (button, field) = connectScreen("com.example.notes")
        var clicks = 0
        button.setOnClickListener { clicks++ }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            for ((done, task) in listOf("tap 2", "type_text \"Milk\"").withIndex()) {
                idleUntil { views(screen).any { it is EditText } }
                views(screen).filterIsInstance<EditText>().last().setText(task)
                shadowOf(Looper.getMainLooper()).idle()
                views(screen).filterIsInstance<Button>().last { it.text.toString() == "Send" }.performClick()
                idleUntil { !app.runner2.running.value && app.database.useConnection(true) { db ->
                    db.prepare("SELECT COUNT(*) FROM runs WHERE outcome IS NOT NULL").use { it.step(); it.getLong(0) } } == done + 1L }
            }
        }
        assertEquals(1, clicks)
        assertEquals("Milk", field.text.toString())
    }

    /** The phone-control section on MainActivity's screen adds a private value, chooses it to unlock and holds MONEY back, kept after the app is built again. */
    @Test
    fun thePhoneControlSectionWritesTheSettingsThatTheToolsRead() {
        ModelApi.start()
        Backend.reset()
        signInAtBackend(app, "phone")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val screen = controller.get().findViewById<View>(android.R.id.content)!!
            fun press(label: String) {
                idleUntil { views(screen).any { it is Button && it.text.toString() == label } }
                views(screen).filterIsInstance<Button>().last { it.text.toString() == label }.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            press("Phone control")
            val (name, value) = views(screen).filterIsInstance<EditText>().takeLast(2)
            name.setText("pin")
            value.setText("4711")
            shadowOf(Looper.getMainLooper()).idle()
            press("Add")
            press("pin: off")
            press("Hold back MONEY: off")
            idleUntil { views(screen).any { it is Button && it.text.toString() == "Hold back MONEY: on" } }
            assertTrue(views(screen).filterIsInstance<TextView>().none { "4711" in it.text })
        }
        assertEquals(mapOf("pin" to "4711") to "pin", app.toolRunner.vault.readAll() to app.toolRunner.credentialSelector.selectedId())
        val (button, _) = connectScreen("com.example.shop", "Pay")
        var clicks = 0
        button.setOnClickListener { clicks++ }
        val tap = call("tap", "element" to 2)
        assertTrue(tap.text, !tap.ok && "hold this action back (MONEY)" in tap.text)
        assertEquals(0, clicks)
        assertEquals(setOf(PermissionType.MONEY), ConfigRepository(app).configFlow.value.heldBack)
    }

    /** Job 1: on a locked screen a read-only tool runs, any other unlocks first (here the settings forbid it, so nothing is done). */
    @Test
    fun aLockedScreenLetsOnlyReadOnlyToolsRun() {
        val (button, _) = connectScreen("com.example.notes")
        var clicks = 0
        button.setOnClickListener { clicks++ }
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        app.toolRunner.configRepository.configFlow.value = Settings(unlock = false)
        assertTrue(call("phone_status").text.contains("The screen is locked."))
        val tap = call("tap", "element" to 2)
        assertEquals("The phone is locked, and the settings don't let the agent unlock it.", tap.text)
        assertEquals(0, clicks)
    }
}
