// Stands in for more of the UI toolkit's text field and content pieces: the field's state under its compiled name (eu2)
// with its input session and keyboard-action runner, the IME action value (Flag), a scrolled field's layout
// (ScrollingLayout, ScrollerPosition), an owner local and its provided entry, and two content composables (ScopeLayouts,
// LocalProviders) with their lambdas. No text-input engine or text layout: a field's scroll stays where it is set.
package unnamed

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableIntStateOf

/** An IME action value (ImeOptions.imeAction). */
class Flag(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun of(value: Int): Flag = Flag(value)
    }
}

/** Runs a field's keyboard action through its IME action handler. */
class KeyboardActionRunner(@JvmField val handler: ImeActionHandler?) {
    fun perform(action: Flag): Boolean = handler?.performImeAction(action.value) ?: false
}

/** A connection to the input method while a field takes input. */
interface InputSession

/** An input session under the name a field's focus handler keeps it by. */
interface oi5 : InputSession

/** A view's text input service: where a field starts its input session. */
open class ei5(@JvmField val view: android.view.View?)

/** The input method options a field's session starts with. */
class f02(@JvmField val options: ImeOptions = ImeOptions())

/** An input session that is open: it can show the soft keyboard. */
class ActiveInputSession(@JvmField val view: android.view.View?) : oi5 {
    fun showKeyboard() {
        val v = view ?: return
        v.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)?.showSoftInput(v, 0)
    }
}

/** A core text field's state under its compiled name: c() = has focus, field c its input session, w its keyboard actions. */
class eu2 : TextFieldState() {
    @JvmField var c: InputSession? = null
    @JvmField var w: KeyboardActionRunner = KeyboardActionRunner(null)

    /** Whether the field has focus. */
    @JvmField val f = StateCell(false)

    fun c(): Boolean = f.value == true

    /** The open input session, if any. */
    fun e(): oi5? = c as? oi5
}

/** Where a scrolled text field's content stands: [position] in pixels. */
class ScrollerPosition {
    @JvmField val position: MutableIntState = mutableIntStateOf(0)
}

/** The field's last laid-out text, as a scrolled layout reads it. */
class FieldSnapshot(@JvmField val value: Any?)

class FieldState {
    var snapshot: FieldSnapshot = FieldSnapshot(null)
}

/** Something that knows the layout direction. */
interface LayoutDirectionSource {
    fun getLayoutDirection(): oo2
}

/** A text field's scrolled layout: its scroll position and the field's laid-out text. */
class ScrollingLayout {
    @JvmField var scrollerState = ScrollerPosition()
    @JvmField var fieldState = FieldState()

    /**
     * Keeps the cursor at [cursorIndex] in view for content [size] pixels long: with no text layout the cursor's place
     * is not known, so the position only stays within 0..size.
     */
    fun updateScroll(holder: Holder, cursorIndex: Int, size: Int, text: Any?, direction: oo2) {
        val p = scrollerState.position
        p.intValue = p.intValue.coerceIn(0, maxOf(0, size))
    }
}

/** What an owner local provides. */
open class OwnerState

/** A value provided for a composition local. */
class ProvidedEntry(@JvmField val value: ProvidedValue<Any?>)

class OwnerLocal(@JvmField val key: LocalKey) {
    fun provides(value: Any?): ProvidedEntry = ProvidedEntry(key.provides(value))
}

object OwnerLocals {
    @JvmField val LOCAL = OwnerLocal(LocalKey { null })
}

object LocalProviders {
    /** Runs [content] with [entry] provided. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun provide(entry: ProvidedEntry, content: ComposableWrapper, composer: Composer, changed: Int) {
        composer.real.startProviders(arrayOf(entry.value))
        ComposeCalls.call(content, composer, 0)
        composer.real.endProviders()
    }
}

object ScopeLayouts {
    /** A layout of [scope] holding [content]: no layout engine, so the content is emitted in place. */
    @JvmStatic
    fun content(scope: ContentScope?, content: ComposableWrapper, composer: Composer, changed: Int) {
        ComposeCalls.call(content, composer, 0)
    }
}

/** A content lambda of a scope (kind 2 shows [handler] in [scope]). */
class ContentLambdas(@JvmField val kind: Byte) : BinaryOperation {
    @JvmField var handler: ComposableWrapper? = null
    @JvmField var scope: ContentScope? = null

    override fun combine(first: Any?, second: Any?): Any? {
        handler?.let { ComposeCalls.invoke(it, scope, first, 0) }
        return Unit
    }
}

/** What an editor holds at one moment: its text. */
class EditorSnapshot(@JvmField val text: CharSequence)

/** An edit of an editor's text: replacements on a copy, taken in by [Editor.apply] once committed. */
class EditorTransaction(initial: CharSequence) {
    @JvmField val text = StringBuilder(initial)
    @JvmField var committed = false

    fun replace(replacement: CharSequence, start: Int, end: Int) {
        text.replace(start, end, replacement.toString())
    }

    fun commit() {
        committed = true
    }
}

/** A text field's editable text (the time picker's hour and minute fields): a snapshot state and an editing flag. */
class Editor(initial: CharSequence = "") {
    private val state = StateCell(EditorSnapshot(initial))
    @JvmField val editing: ParcelableMutableState = StateCell(false)

    fun getSnapshot(): EditorSnapshot = state.value as EditorSnapshot

    fun beginEdit(): EditorTransaction {
        editing.value = true
        return EditorTransaction(getSnapshot().text)
    }

    /** Takes in a committed edit's text. */
    fun apply(edit: EditorTransaction) {
        if (edit.committed) state.value = EditorSnapshot(edit.text.toString())
    }

    fun setEditing(editing: Boolean) {
        this.editing.value = editing
    }

    /** Replaces the whole text with [text] (a CharSequence, or an InputEvent's text). */
    fun set(text: Any?) {
        state.value = EditorSnapshot(if (text is InputEvent) text.text else text as CharSequence)
    }
}

/** A composition local under the name the text input session's code gives it. */
class w35(default: () -> Any?) : LocalKey(default)

/** A node that takes text input (a text field's modifier node). */
interface lw3
