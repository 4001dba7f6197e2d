package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.accessibility.AccessibilityNodeInfo
import app.brirorel.control.ControlService
import com.fasterxml.jackson.databind.JsonNode
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** One phone tool's action, on the screen tools of the call (ToolCallCoroutine kind 2 runs it). */
fun interface PhoneTool {
    fun run(args: ToolArgs, tools: ScreenTools): ToolOutput
}

/** The phone tools of PhoneToolSchemas: each one's action, and the registry that a run offers the model. */
object PhoneTools {
    /** Whether a call needs the screen as the model last read it: it acts on an element or a point of it. */
    @JvmStatic
    fun needsScreen(args: ToolArgs): Boolean =
        args.name in setOf("tap", "type_text", "element_action", "pinch", "gesture") || args.input.has("element")

    /** The phone tools as a run offers them, each call run through [runner]. */
    fun registry(runner: ToolRunner): ToolRegistry = ToolRegistry(
        PhoneToolSchemas.tools.map { mapOf("name" to it.name, "description" to it.description, "input_schema" to plain(it.inputSchema)) },
        handlers,
    ) { name, input, origin -> runner.execute(ToolArgs(name, input), origin).let { ToolCallResult(it.success, it.text) } }

    /** A schema value as plain maps, lists and strings. */
    private fun plain(value: Any?): Any? = when (value) {
        is JsonObjectBuilder -> value.content.mapValues { plain(it.value) }
        is JsonArrayValue -> value.content.map { plain(it) }
        is StringValue -> value.value
        else -> value
    }

    private fun JsonNode.int(key: String): Int? = get(key)?.takeIf { it.isNumber }?.asInt()

    private fun JsonNode.flag(key: String): Boolean = path(key).asBoolean(false)

    private fun failure(text: String): ToolOutput = ToolResults.failure(text, null)

    /** Held back when the settings block the screen: only back and home work there. */
    private fun blocked(tools: ScreenTools): ToolOutput? =
        if (tools.blockBack) ToolResults.failure("This app is blocked in the settings. Only back and home work here.", "Blocked") else null

    /** Held back when the settings don't let this kind of action go. */
    private fun heldBack(tools: ScreenTools): ToolOutput? {
        if (tools.lastScreen && !tools.matched) {
            val kinds = ActionPermissions.actionsFor(tools.sessionInfo!!.request) as Set<*>
            val held = kinds.filter { it in tools.settings!!.heldBack }.joinToString()
            return ToolResults.failure("The settings hold this action back ($held). Nothing was done.", "Held back")
        }
        return blocked(tools)
    }

    /** The element the call names (checked by ScreenMatch.resolve), or why there is none. */
    private fun element(args: ToolArgs, tools: ScreenTools): ElementNode? = tools.sessionInfo?.element

    private fun missing(args: ToolArgs): ToolOutput =
        failure("There is no element ${args.input.path("element").asText(args.getString("text") ?: "")} on the screen. Read the screen again.")

    private fun center(tools: ScreenTools, element: ElementNode): Pair<Float, Float>? = tools.service.center(element.id)

    private fun screenPoint(service: ControlService, fx: Float, fy: Float): Pair<Float, Float> =
        service.resources.displayMetrics.let { it.widthPixels * fx to it.heightPixels * fy }

    private fun swipeLine(service: ControlService, direction: String): List<Pair<Float, Float>> = when (direction) {
        "up" -> listOf(screenPoint(service, 0.5f, 0.75f), screenPoint(service, 0.5f, 0.25f))
        "down" -> listOf(screenPoint(service, 0.5f, 0.25f), screenPoint(service, 0.5f, 0.75f))
        "left" -> listOf(screenPoint(service, 0.8f, 0.5f), screenPoint(service, 0.2f, 0.5f))
        else -> listOf(screenPoint(service, 0.2f, 0.5f), screenPoint(service, 0.8f, 0.5f))
    }

    private fun label(element: ElementNode): String = "[${element.id}] ${element.role} \"${element.label}\""

    private val GLOBAL_KEYS = mapOf(
        "back" to AccessibilityService.GLOBAL_ACTION_BACK,
        "home" to AccessibilityService.GLOBAL_ACTION_HOME,
        "recents" to AccessibilityService.GLOBAL_ACTION_RECENTS,
        "notifications" to AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS,
        "quick_settings" to AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS,
        "close_notifications" to AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE,
        "all_apps" to AccessibilityService.GLOBAL_ACTION_ACCESSIBILITY_ALL_APPS,
        "power_menu" to AccessibilityService.GLOBAL_ACTION_POWER_DIALOG,
        "lock" to AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
        "split_screen" to AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN,
        "play_pause" to AccessibilityService.GLOBAL_ACTION_KEYCODE_HEADSETHOOK,
        "dpad_up" to AccessibilityService.GLOBAL_ACTION_DPAD_UP,
        "dpad_down" to AccessibilityService.GLOBAL_ACTION_DPAD_DOWN,
        "dpad_left" to AccessibilityService.GLOBAL_ACTION_DPAD_LEFT,
        "dpad_right" to AccessibilityService.GLOBAL_ACTION_DPAD_RIGHT,
        "dpad_center" to AccessibilityService.GLOBAL_ACTION_DPAD_CENTER,
    )

    private val ELEMENT_ACTIONS = mapOf(
        "expand" to AccessibilityNodeInfo.ACTION_EXPAND,
        "collapse" to AccessibilityNodeInfo.ACTION_COLLAPSE,
        "dismiss" to AccessibilityNodeInfo.ACTION_DISMISS,
        "focus" to AccessibilityNodeInfo.ACTION_FOCUS,
        "select" to AccessibilityNodeInfo.ACTION_SELECT,
        "show" to AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN.id,
        "context_click" to AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK.id,
        "copy" to AccessibilityNodeInfo.ACTION_COPY,
        "cut" to AccessibilityNodeInfo.ACTION_CUT,
        "paste" to AccessibilityNodeInfo.ACTION_PASTE,
        "set_selection" to AccessibilityNodeInfo.ACTION_SET_SELECTION,
        "set_progress" to AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.id,
        "scroll_to" to AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION.id,
        "page_up" to AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP.id,
        "page_down" to AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN.id,
        "page_left" to AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT.id,
        "page_right" to AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT.id,
    )

    private fun done(ok: Boolean, text: String): ToolOutput = if (ok) ToolResults.success(text, null) else failure("$text failed.")

    private fun phoneStatus(args: ToolArgs, tools: ScreenTools): ToolOutput {
        val app = tools.screenReader.currentApp()
        val locked = if (tools.screenReader.isScreenLocked()) "locked" else "unlocked"
        return ToolResults.success("Phone control is on. The screen is $locked. In front: ${tools.screenReader.describe(app)} ($app).", null)
    }

    private fun getScreen(args: ToolArgs, tools: ScreenTools): ToolOutput {
        val snapshot = tools.gestureRunner.snapshot()
        tools.lastReader.update(snapshot)
        return ToolResults.success(tools.describe(snapshot, false), null)
    }

    private fun screenshot(args: ToolArgs, tools: ScreenTools): ToolOutput {
        val latch = CountDownLatch(1)
        var bitmap: Bitmap? = null
        tools.service.takeScreenshot(0, tools.service.mainExecutor, object : AccessibilityService.TakeScreenshotCallback {
            override fun onSuccess(result: AccessibilityService.ScreenshotResult) {
                bitmap = runCatching { Bitmap.wrapHardwareBuffer(result.hardwareBuffer, result.colorSpace) }.getOrNull()
                latch.countDown()
            }

            override fun onFailure(errorCode: Int) = latch.countDown()
        })
        latch.await(5, TimeUnit.SECONDS)
        val image = bitmap?.copy(Bitmap.Config.ARGB_8888, false) ?: return failure("The screen couldn't be captured.")
        val jpeg = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        if (args.input.flag("save")) {
            val dir = java.io.File(tools.service.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "Screenshots").apply { mkdirs() }
            val file = java.io.File(dir, "screenshot_${System.currentTimeMillis()}.jpg").apply { writeBytes(jpeg) }
            return ToolResults.success("Saved the screenshot as ${file.name}.", null)
        }
        return ToolOutput(true, "A screenshot of the screen.", Base64.encodeToString(jpeg, Base64.NO_WRAP), null, null)
    }

    private fun listApps(args: ToolArgs, tools: ScreenTools): ToolOutput =
        ToolResults.success(tools.guide.installedApps().sortedBy { it.name.lowercase() }.joinToString("\n") { "${it.name} (${it.id})" }.ifEmpty { "No apps." }, null)

    private fun openApp(args: ToolArgs, tools: ScreenTools): ToolOutput {
        blocked(tools)?.let { return it }
        val name = args.getString("name").orEmpty()
        return when (val match = ItemResolver.resolve(name, tools.guide.installedApps())) {
            is SingleMatch -> {
                val intent = tools.service.packageManager.getLaunchIntentForPackage(match.item.id)
                    ?: return failure("${match.item.name} can't be opened.")
                tools.service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                ToolResults.success("Opened ${match.item.name}.", null)
            }
            is MultipleMatches -> failure("Several apps match \"$name\": ${match.items.joinToString { it.name }}. Say which one.")
            else -> failure("There is no app called \"$name\".")
        }
    }

    private fun tap(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val input = args.input
        val service = tools.service
        val long = input.flag("long_press")
        val element = element(args, tools)
        if (element != null) {
            if (long) return done(service.perform(element.id, AccessibilityNodeInfo.ACTION_LONG_CLICK), "Long-pressed ${label(element)}")
            val ok = service.perform(element.id, AccessibilityNodeInfo.ACTION_CLICK) &&
                (!input.flag("double_tap") || service.perform(element.id, AccessibilityNodeInfo.ACTION_CLICK))
            return done(ok, "Tapped ${label(element)}")
        }
        if (input.has("element") || input.has("text")) return missing(args)
        val x = input.int("x") ?: return failure("Say which element to tap, or x and y.")
        val y = input.int("y") ?: return failure("Say which element to tap, or x and y.")
        val point = listOf(x.toFloat() to y.toFloat())
        val duration = if (long) (input.int("hold_ms") ?: 600).coerceIn(500, 10000).toLong() else 50L
        val ok = service.gesture(point, duration) && (!input.flag("double_tap") || service.gesture(point, 50))
        return done(ok, "Tapped at $x,$y")
    }

    private fun typeText(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val input = args.input
        val variable = args.getString("variable")
        val text = if (variable != null) {
            val value = tools.maskRules[variable] as? String ?: return failure("There is no private value called \"$variable\".")
            tools.placeholders[variable] = value
            value
        } else args.getString("text") ?: return failure("Give the text, or a variable.")
        val snapshot = tools.gestureRunner.snapshot()
        @Suppress("UNCHECKED_CAST")
        val fields = (snapshot.elements as List<ElementNode>).filter { it.data.editable }
        val element = element(args, tools)
            ?: if (input.has("element")) return missing(args) else fields.firstOrNull { it.data.focused } ?: fields.firstOrNull()
            ?: return failure("There is no field to type into.")
        val old = if (input.flag("append")) element.data.text.orEmpty() else ""
        if (!tools.service.setText(element.id, old + text)) return failure("Typing into ${label(element)} failed.")
        if (input.flag("submit")) tools.service.perform(element.id, AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.id)
        @Suppress("UNCHECKED_CAST")
        val now = (tools.gestureRunner.snapshot().elements as List<ElementNode>).firstOrNull { it.id == element.id }?.data?.text.orEmpty()
        return ToolResults.success("Typed into ${label(element)}. It now reads \"${tools.mask(now)}\".", null)
    }

    private fun scroll(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val direction = args.getString("direction") ?: "down"
        val forward = direction == "down" || direction == "right"
        val action = if (forward) AccessibilityNodeInfo.ACTION_SCROLL_FORWARD else AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
        val element = element(args, tools)
        if (element == null && args.input.has("element")) return missing(args)
        @Suppress("UNCHECKED_CAST")
        val target = element ?: (tools.gestureRunner.snapshot().elements as List<ElementNode>).firstOrNull { it.role == "list" }
        if (target != null) return done(tools.service.perform(target.id, action), "Scrolled $direction")
        val line = swipeLine(tools.service, mapOf("down" to "up", "up" to "down", "left" to "right", "right" to "left").getValue(direction))
        return done(tools.service.gesture(line, 300), "Scrolled $direction")
    }

    private fun swipe(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val input = args.input
        val duration = (input.int("duration_ms") ?: 300).coerceIn(50, 5000).toLong()
        val line = if (input.has("x1")) {
            listOf(input.int("x1")!!.toFloat() to input.int("y1")!!.toFloat(), input.int("x2")!!.toFloat() to input.int("y2")!!.toFloat())
        } else swipeLine(tools.service, args.getString("direction") ?: "up")
        val points = if (input.flag("hold")) listOf(line[0], line[0]) + line.drop(1) else line
        return done(tools.service.gesture(points, duration), "Swiped")
    }

    private fun pinch(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val input = args.input
        val element = element(args, tools)
        if (element == null && input.has("element")) return missing(args)
        val (cx, cy) = element?.let { center(tools, it) }
            ?: input.int("x")?.let { x -> x.toFloat() to (input.int("y") ?: 0).toFloat() }
            ?: screenPoint(tools.service, 0.5f, 0.5f)
        val near = 40f
        val far = tools.service.resources.displayMetrics.widthPixels / 3f
        val (from, to) = if (args.getString("zoom") == "in") near to far else far to near
        val strokes = listOf(
            ControlService.Stroke(listOf(cx - from to cy, cx - to to cy), 0, 400),
            ControlService.Stroke(listOf(cx + from to cy, cx + to to cy), 0, 400),
        )
        return done(tools.service.gesture(strokes), "Pinched ${args.getString("zoom")}")
    }

    private fun gesture(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val strokes = args.input.path("strokes").map { s ->
            ControlService.Stroke(
                s.path("points").map { it[0].asDouble().toFloat() to it[1].asDouble().toFloat() },
                s.path("start_ms").asLong(0), s.path("duration_ms").asLong(300),
            )
        }
        if (strokes.size !in 1..10 || strokes.any { it.points.size !in 2..50 }) return failure("Give 1 to 10 strokes of 2 to 50 points each.")
        if (strokes.maxOf { it.startMs + it.durationMs } > 20000) return failure("The strokes take more than 20 seconds.")
        return done(tools.service.gesture(strokes), "Drew ${strokes.size} strokes")
    }

    private fun pressKey(args: ToolArgs, tools: ScreenTools): ToolOutput {
        val key = args.getString("key").orEmpty()
        if (key != "back" && key != "home") heldBack(tools)?.let { return it }
        GLOBAL_KEYS[key]?.let { return done(tools.service.performGlobalAction(it), "Pressed $key") }
        val focused = tools.service.focusedField()
        return when (key) {
            "enter" -> done(focused != null && focused.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.id), "Pressed enter")
            "backspace" -> {
                val text = focused?.text?.toString() ?: return failure("No field has the focus.")
                val args2 = Bundle().apply { putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text.dropLast(1)) }
                done(focused.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args2), "Pressed backspace")
            }
            "tab" -> done(focused != null && focused.focusSearch(android.view.View.FOCUS_FORWARD)?.performAction(AccessibilityNodeInfo.ACTION_FOCUS) == true, "Pressed tab")
            "hide_keyboard" -> done(tools.service.softKeyboardController.setShowMode(AccessibilityService.SHOW_MODE_HIDDEN), "Hid the keyboard")
            else -> failure("There is no key called \"$key\".")
        }
    }

    private fun elementAction(args: ToolArgs, tools: ScreenTools): ToolOutput {
        heldBack(tools)?.let { return it }
        val element = element(args, tools) ?: return missing(args)
        val input = args.input
        val name = args.getString("action").orEmpty()
        val arguments = Bundle()
        val action = when (name) {
            "custom" -> {
                val wanted = args.getString("label")
                tools.service.node(element.id)?.actionList?.firstOrNull { it.label?.toString() == wanted }?.id
                    ?: return failure("${label(element)} has no action \"$wanted\".")
            }
            else -> ELEMENT_ACTIONS[name] ?: return failure("There is no action called \"$name\".")
        }
        when (name) {
            "set_selection" -> {
                arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, input.int("start") ?: 0)
                arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, input.int("end") ?: 0)
            }
            "set_progress" -> arguments.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, input.path("value").asDouble().toFloat())
            "scroll_to" -> {
                arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_ROW_INT, input.int("row") ?: 0)
                arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_COLUMN_INT, input.int("column") ?: 0)
            }
        }
        return done(tools.service.perform(element.id, action, arguments), "Did $name on ${label(element)}")
    }

    private fun listNotifications(args: ToolArgs, tools: ScreenTools): ToolOutput =
        ToolResults.success(tools.service.notifications.take(50).joinToString("\n") { tools.mask(it) }.ifEmpty { "No notifications." }, null)

    private fun clipboard(tools: ScreenTools): ClipboardManager = tools.service.getSystemService(ClipboardManager::class.java)!!

    private fun getClipboard(args: ToolArgs, tools: ScreenTools): ToolOutput {
        val text = clipboard(tools).primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(tools.service)?.toString()
        return ToolResults.success(text?.let { "The clipboard holds: \"${tools.mask(it)}\"" } ?: "The clipboard is empty.", null)
    }

    private fun setClipboard(args: ToolArgs, tools: ScreenTools): ToolOutput {
        clipboard(tools).setPrimaryClip(ClipData.newPlainText("text", args.getString("text").orEmpty()))
        return ToolResults.success("Put the text on the clipboard.", null)
    }

    private fun listVariables(args: ToolArgs, tools: ScreenTools): ToolOutput =
        ToolResults.success(tools.maskRules.keys.joinToString("\n").ifEmpty { "There are no private values." }, null)

    @JvmField
    val handlers: Map<String, PhoneTool> = mapOf(
        "phone_status" to PhoneTool(::phoneStatus),
        "get_screen" to PhoneTool(::getScreen),
        "screenshot" to PhoneTool(::screenshot),
        "list_apps" to PhoneTool(::listApps),
        "open_app" to PhoneTool(::openApp),
        "tap" to PhoneTool(::tap),
        "type_text" to PhoneTool(::typeText),
        "scroll" to PhoneTool(::scroll),
        "swipe" to PhoneTool(::swipe),
        "pinch" to PhoneTool(::pinch),
        "gesture" to PhoneTool(::gesture),
        "press_key" to PhoneTool(::pressKey),
        "element_action" to PhoneTool(::elementAction),
        "list_notifications" to PhoneTool(::listNotifications),
        "get_clipboard" to PhoneTool(::getClipboard),
        "set_clipboard" to PhoneTool(::setClipboard),
        "list_variables" to PhoneTool(::listVariables),
    )
}
