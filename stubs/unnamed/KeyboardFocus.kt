// Stands in for the UI toolkit's keyboard controller, focus manager and keyboard actions that a text field's IME
// actions use. The toolkit stand-in shows Android views, so these act on them: hiding the soft keyboard of a view's
// window, moving focus to the next or previous focusable view.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

interface KeyboardController

/** Hides the soft keyboard shown for [view]'s window. */
class KeyboardControllerImpl(@JvmField val view: View?) : KeyboardController {
    fun hide() {
        val v = view ?: return
        v.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

interface FocusManager {
    /** The focused node of the toolkit's focus tree: the stand-in has no focus tree (Android views hold focus). */
    fun getFocusedNode(): FocusNode? = null
}

/** The focus owner as focus targets see it: the target that holds focus (none: Android views hold focus). */
interface FocusController : FocusManager {
    fun activeTarget(): FocusTarget? = null
}

/** A node that can take focus: its focus state, and its focus rectangle in [coordinates] (its own where null). */
interface FocusTarget {
    fun focusState(): EventListener
    fun focusRect(coordinates: Any?): Any?
}

/** A node that follows focus within a target: the last value it computed. */
open class FocusAwareNode {
    @JvmField var cachedValue: Any? = null
    @JvmField var focusTarget: FocusTarget? = null
}

/** A focus node's host: its focus owner. */
fun interface FocusHost {
    fun getFocusOwner(): Any?
}

/** A focus move's direction (1 next, 2 previous, as FocusManagerImpl.moveFocus takes it). */
class FocusDirection(@JvmField val value: Int)

/** A focus change event; consumed once a node has taken it. */
open class FocusEvent {
    @JvmField var consumed: Boolean = false
    fun isConsumed(): Boolean = consumed
}

/** The focus tree's traversal checks: with no focus tree every traversal is allowed. */
object FocusTraversal {
    @JvmStatic fun isTraversalAllowed(node: FocusNode?, target: FocusNode?, mode: Byte, direction: FocusDirection?): Boolean = true
}

/** Moves focus among the focusable views under [root]. */
class FocusManagerImpl(@JvmField val root: View?) : FocusController {
    /** Direction 1 moves to the next focusable view, 2 to the previous; true when focus moved. */
    fun moveFocus(direction: Int, force: Boolean): Boolean {
        val focused = root?.findFocus() ?: return false
        val dir = when (direction) {
            1 -> View.FOCUS_FORWARD
            2 -> View.FOCUS_BACKWARD
            else -> return false
        }
        return focused.focusSearch(dir)?.requestFocus(dir) ?: false
    }
}

/** What a text field runs for the keyboard's Done and Send actions. */
class KeyboardActions(@JvmField val onDone: CoroutineInterface?, @JvmField val onSend: CoroutineInterface?)
