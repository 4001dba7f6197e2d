package app.brirorel.control

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.Intent
import android.graphics.Path
import android.graphics.Rect
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import unnamed.ElementNode
import unnamed.NodeData
import unnamed.RangeInfo
import unnamed.ScreenSnapshot

/**
 * The accessibility service through which the agent acts on the phone (declared in the manifest
 * with res/xml/control_service.xml). It reads the active window's node tree into a
 * [ScreenSnapshot], whose element ids name the nodes for the actions, and performs actions,
 * key presses and gestures through the platform's accessibility calls.
 */
class ControlService : AccessibilityService() {
    /** The nodes of the last snapshot, by element id. */
    private val nodes = HashMap<Int, AccessibilityNodeInfo>()

    /** The package of the last window-state change, the app in front. */
    @Volatile
    var currentPackage: String = ""
        private set

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        listeners.forEach { it(this, true) }
    }

    /** The notifications posted while the service is on, newest first ("app: text"). */
    val notifications = java.util.concurrent.LinkedBlockingDeque<String>()

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event?.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.packageName?.let { currentPackage = it.toString() }
        }
        if (event?.eventType == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED) {
            notifications.addFirst("${event.packageName}: ${event.text.joinToString(" ")}")
            while (notifications.size > 50) notifications.removeLast()
        }
    }

    override fun onInterrupt() {}

    override fun onUnbind(intent: Intent?): Boolean {
        if (instance === this) instance = null
        listeners.forEach { it(this, false) }
        return super.onUnbind(intent)
    }

    /** Reads the active window: each element that shows text or takes an action becomes one element, in tree order. */
    fun snapshot(): ScreenSnapshot {
        val root = rootInActiveWindow
        val elements = ArrayList<ElementNode>()
        nodes.clear()
        var truncated = false
        fun walk(node: AccessibilityNodeInfo, depth: Int) {
            if (!node.isVisibleToUser && depth > 0) return
            if (elements.size >= MAX_ELEMENTS) { truncated = true; return }
            val label = (node.text ?: node.contentDescription ?: node.hintText ?: "").toString()
            if (label.isNotBlank() || node.isClickable || node.isEditable || node.isCheckable || node.isScrollable) {
                val id = elements.size + 1
                nodes[id] = node
                elements += ElementNode(id, roleOf(node), if (node.isEditable) (node.hintText ?: node.contentDescription ?: "").toString() else label, dataOf(node))
            }
            for (i in 0 until node.childCount) node.getChild(i)?.let { walk(it, depth + 1) }
        }
        root?.let { walk(it, 0) }
        val packageName = root?.packageName?.toString() ?: currentPackage
        val shown = windows
        return ScreenSnapshot().apply {
            this.packageName = packageName
            this.appLabel = appLabel(packageName)
            this.elements = elements
            this.truncated = truncated
            this.notes = ArrayList<String>()
            this.title = shown.firstOrNull { it.isActive }?.title?.toString() ?: ""
            this.pastScreens = ArrayList<Any>()
            this.windows = shown.mapNotNull { it.title?.toString() }
        }
    }

    /** The node of element [id] of the last snapshot. */
    fun node(id: Int): AccessibilityNodeInfo? = nodes[id]

    /** Performs [action] (an AccessibilityNodeInfo action id) on element [id], or on its nearest parent that takes it. */
    fun perform(id: Int, action: Int, arguments: Bundle? = null): Boolean {
        var node = nodes[id]
        while (node != null) {
            if (node.actionList.any { it.id == action } || action == AccessibilityNodeInfo.ACTION_CLICK && node.isClickable) {
                return node.performAction(action, arguments)
            }
            node = node.parent
        }
        return false
    }

    /** Sets the text of editable element [id]. */
    fun setText(id: Int, text: String): Boolean {
        val args = Bundle().apply { putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text) }
        return nodes[id]?.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args) == true
    }

    /**
     * Types [secret] into the lock screen's entry (a field of the system UI's window) and confirms it, with type_text's node actions;
     * false while no such entry shows.
     */
    fun enterSecret(secret: String): Boolean {
        val screen = snapshot()
        @Suppress("UNCHECKED_CAST")
        val fields = (screen.elements as List<ElementNode>).filter { it.data.editable }
        val entry = (fields.firstOrNull { it.data.focused } ?: fields.firstOrNull())?.takeIf { screen.packageName == "com.android.systemui" } ?: return false
        if (!setText(entry.id, secret)) return false
        perform(entry.id, AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.id)
        return true
    }

    /** A stroke through [points] (x, y pairs in screen pixels) over [durationMs]. */
    fun gesture(points: List<Pair<Float, Float>>, durationMs: Long): Boolean = gesture(listOf(Stroke(points, 0, durationMs)))

    /** One finger's stroke through [points], from [startMs] for [durationMs]. */
    class Stroke(val points: List<Pair<Float, Float>>, val startMs: Long, val durationMs: Long)

    /** Strokes drawn together: several fingers where they overlap in time. */
    fun gesture(strokes: List<Stroke>): Boolean {
        if (strokes.isEmpty() || strokes.any { it.points.isEmpty() }) return false
        val builder = GestureDescription.Builder()
        for (stroke in strokes) {
            val path = Path().apply {
                moveTo(stroke.points[0].first, stroke.points[0].second)
                stroke.points.drop(1).forEach { lineTo(it.first, it.second) }
            }
            builder.addStroke(GestureDescription.StrokeDescription(path, stroke.startMs, stroke.durationMs.coerceAtLeast(1)))
        }
        return dispatchGesture(builder.build(), null, null)
    }

    /** The field that has the input focus, if any. */
    fun focusedField(): AccessibilityNodeInfo? = rootInActiveWindow?.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)

    /** The center of element [id] on the screen. */
    fun center(id: Int): Pair<Float, Float>? {
        val rect = Rect()
        nodes[id]?.getBoundsInScreen(rect) ?: return null
        return rect.exactCenterX() to rect.exactCenterY()
    }

    private fun appLabel(packageName: String): String = runCatching {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    }.getOrDefault("")

    private fun roleOf(node: AccessibilityNodeInfo): String {
        val name = node.className?.toString()?.substringAfterLast('.') ?: ""
        return when {
            node.isEditable -> "field"
            node.isCheckable -> if ("Switch" in name) "switch" else "checkbox"
            "Button" in name -> "button"
            "Image" in name -> "image"
            node.isScrollable -> "list"
            node.isClickable -> "button"
            else -> "text"
        }
    }

    private fun dataOf(node: AccessibilityNodeInfo): NodeData {
        val standard = node.actionList.filter { it.id in ACTION_NAMES }.map { ACTION_NAMES.getValue(it.id) }.toSet()
        val custom = node.actionList.filter { it.id !in ACTION_NAMES && it.label != null }.map { it.label.toString() }
        return NodeData(
            text = if (!node.isEditable) null else if (node.isShowingHintText) "" else node.text?.toString().orEmpty(),
            editable = node.isEditable,
            password = node.isPassword,
            checkable = node.isCheckable,
            checked = node.isChecked,
            selected = node.isSelected,
            focused = node.isFocused,
            enabled = node.isEnabled,
            dismissable = node.isDismissable,
            actionNames = standard,
            customActions = custom,
            rangeInfo = node.rangeInfo?.let { RangeInfo(it.min, it.max, it.current) },
        )
    }

    companion object {
        private const val MAX_ELEMENTS = 300

        private val ACTION_NAMES = mapOf(
            AccessibilityNodeInfo.ACTION_CLICK to "click",
            AccessibilityNodeInfo.ACTION_LONG_CLICK to "long_click",
            AccessibilityNodeInfo.ACTION_EXPAND to "expand",
            AccessibilityNodeInfo.ACTION_COLLAPSE to "collapse",
            AccessibilityNodeInfo.ACTION_DISMISS to "dismiss",
            AccessibilityNodeInfo.ACTION_FOCUS to "focus",
            AccessibilityNodeInfo.ACTION_SCROLL_FORWARD to "scroll_forward",
            AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD to "scroll_backward",
            AccessibilityNodeInfo.ACTION_COPY to "copy",
            AccessibilityNodeInfo.ACTION_PASTE to "paste",
            AccessibilityNodeInfo.ACTION_SET_TEXT to "set_text",
            AccessibilityNodeInfo.ACTION_SET_SELECTION to "set_selection",
        )

        /** The connected service, null while phone control is off. */
        @Volatile
        @JvmStatic
        var instance: ControlService? = null
            private set

        /** Told of each connect (true) and disconnect (false): the tool runner keeps its screen tools by it. */
        @JvmField
        val listeners = java.util.concurrent.CopyOnWriteArrayList<(ControlService, Boolean) -> Unit>()
    }
}
