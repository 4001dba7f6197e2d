// Stands in for the small UI-toolkit, coroutine and SDK pieces that DispatchLambda's callbacks
// cast their arguments to (text selection, locks, layout slots), with only the members it uses.
package unnamed

import androidx.compose.runtime.State
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/** Handles an uncaught coroutine failure. */
fun interface ThrowableHandler {
    fun handle(cause: Throwable)
}

/** An entry whose value is a packed long (two 32-bit halves). */
class StateEntry(@JvmField val packed: Long)

/** A packed long boxed as an object. */
class PackedValue(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedValue && other.packed == packed
    override fun hashCode() = packed.hashCode()

    companion object {
        @JvmStatic
        fun box(packed: Long) = PackedValue(packed)
    }
}

/** A lock that records its owner; [OWNER] updates the record. */
class OwnedLock {
    @Volatile
    @JvmField
    var owner: Any? = null

    @JvmField
    val mutex: Mutex = Mutex()

    fun unlock(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<OwnedLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock::class.java, Any::class.java, "owner")
    }
}

/** The owner that a composable group runs for. */
interface Owner

/** A parameter of an API call; [Typed] ones carry their own type and go to the query. */
interface ParamInfo
interface Typed : ParamInfo

enum class ParamLocation { PATH, QUERY }

object AdWatchRepository {
    /** [text] between [prefix] and [suffix]. */
    @JvmStatic
    fun wrap(prefix: String, text: String, suffix: String): String = prefix + text + suffix
}

/** Writes its [argument] as text. */
class TextWriter(@JvmField var argument: Any?)

/** Receiver scope of a row or column's content. */
interface ItemScope

/** Identity that a remembered click handler is keyed on. */
class Tracker

/** A button's content state: [loading] shows progress instead of the label. */
class ProgressSpec(@JvmField val loading: State<Boolean>)

fun interface Disposer {
    fun dispose()
}

enum class SelectionMode { None, Cursor, Selection }
enum class HandleMode { None, Cursor, Selection }

/** An animation spec; [Specs.DEFAULT] is the one the callbacks use. */
class Spec(@JvmField val durationMillis: Int)

object Specs {
    @JvmField
    val DEFAULT = Spec(300)
}

/** Alignment lines handed to layout: TOP_START is none. */
object Alignment {
    @JvmField
    val TOP_START: Map<Any?, Int> = emptyMap()
}

/** A text value with its packed selection (start in the high, end in the low 32 bits). */
class TextSnapshot(@JvmField val text: CharSequence, @JvmField val selection: Long)

/** Selection state of an editable text field. */
class FieldController {
    @JvmField
    var focused = false

    @JvmField
    val source = Source()

    @JvmField
    val handles = Handles()

    class Buffer {
        @JvmField
        var value = TextSnapshot("", 0L)

        fun current(): TextSnapshot = value
    }

    class Source {
        @JvmField
        val buffer = Buffer()

        fun snapshot(): TextSnapshot = buffer.value

        fun setSelectedRange(packed: Long) {
            buffer.value = TextSnapshot(buffer.value.text, packed)
        }

        fun setCursorRange(packed: Long) {
            buffer.value = TextSnapshot(buffer.value.text, packed)
        }
    }

    class Handles {
        @JvmField
        var mode = SelectionMode.None

        fun setHandleMode(mode: SelectionMode) {
            this.mode = mode
        }
    }
}

/** A pointer-input element: [callback] runs on a click, [invokable] gets each moved position. */
class ComputeInvocation(@JvmField val kind: Byte) : UiModifier {
    @JvmField
    var callback: CancellableCallback? = null

    @JvmField
    var invokable: Invokable? = null
}

/** Keeps the latest pointer position in [state] (a remembered state shared with a click handler). */
class StateProvider(@JvmField val kind: Byte) : Invokable {
    @JvmField
    var layoutModifier: Any? = null

    @JvmField
    var state: androidx.compose.runtime.MutableState<Any?>? = null

    override fun invoke(position: Any?): Any? {
        state?.value = position
        return Unit
    }
}

/** A text field's click handler: [manager] is the field, [state] the last pointer position. */
class FocusHandler(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField
    var manager: Any? = null

    @JvmField
    var state: androidx.compose.runtime.MutableState<Any?>? = null

    override fun call(): Any? = state?.value
}

/** Formats an entry for a message: its name (kind 23). */
class EntryFormatter(@JvmField val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? = (entry as ActionEntry).first
}

/** The HTTP client's call dispatcher: limits on concurrent calls (overall and per host). */
class Dispatcher {
    @JvmField
    var maxRequests = 64

    @JvmField
    var maxRequestsPerHost = 5

    @JvmField
    var executor: java.util.concurrent.ExecutorService? = null

    /** The executor the calls run on (a cached pool made on first use). */
    @Synchronized
    fun executorService(): java.util.concurrent.ExecutorService = executor ?: java.util.concurrent.Executors.newCachedThreadPool().also { executor = it }

    companion object {
        /**
         * Sets the executor and limits that are given (null or masked ones keep their values; bit 1
         * executor, 2 maxRequests, 4 maxRequestsPerHost).
         */
        @JvmStatic
        fun configure(dispatcher: Dispatcher, executor: java.util.concurrent.ExecutorService?, maxRequests: Int?, maxRequestsPerHost: Int?, mask: Int) {
            synchronized(dispatcher) {
                if (mask and 1 == 0 && executor != null) dispatcher.executor = executor
                if (mask and 2 == 0 && maxRequests != null) dispatcher.maxRequests = maxRequests
                if (mask and 4 == 0 && maxRequestsPerHost != null) dispatcher.maxRequestsPerHost = maxRequestsPerHost
            }
        }
    }
}

/** The sentinel a composer's remembered slot holds while empty (Empties.EMPTY). */
class Sentinel : kz5 {
    override fun toString() = "Empty"
}

/** Where a text field's text range starts counting (offsets are from 0). */
object TextRanges {
    @JvmField val origin = 0

    /** Whether a packed text range is empty (start equals end). */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = wi5.e(range)

    @JvmStatic fun start(range: Long): Int = wi5.f(range)

    @JvmStatic fun end(range: Long): Int = wi5.g(range)
}

/** A text field's value: its text, the selection (start and end packed in a long) and the composing range. */
class Shape2(@JvmField val annotatedText: StyledText, @JvmField val selection: Long, @JvmField val composition: Any?) {
    /** (A) A value of [text] with [selection] (the mask leaves the composition at its default, none). */
    constructor(mask: Int, selection: Long, text: String) : this(StyledText(text), selection, null)

    /** The text, under its compiled name. */
    val a: StyledText get() = annotatedText

    /** The selection and the text under the names the copy job reads. */
    val target: Long get() = selection
    val text: StyledText get() = annotatedText

    companion object SAVER
    /** The text, under the field name a decoration reads. */
    @JvmField val descriptor: StyledText = annotatedText
}

/** A text as a text field holds it. */
class StyledText(@JvmField val text: String) {
    /** The string, under its compiled name. */
    val m: String get() = text

    /** The string, under the field name a decoration reads. */
    @JvmField val label: String = text
}

/** Maps offsets in a field's text to offsets in what it shows (identity when nothing is transformed). */
open class OffsetMapping : IndexMapping {
    override fun transform(offset: Int): Int = offset

    override fun forward(logicalIndex: Int): Int = transform(logicalIndex)

    override fun inverse(scrollIndex: Int): Int = scrollIndex

    /** [transform] under its compiled name. */
    fun n(offset: Int): Int = transform(offset)
}

/**
 * The semantics state of a core text field, as its set-selection action reads it: the offset mapping, focus, the
 * current value, the field's manager, and the holder whose state flow takes the new value.
 */
class CoreTextFieldSemanticsState : LayoutBox() {
    @JvmField var offsetMapping: IndexMapping = OffsetMapping()
    @JvmField var focused = false
    @JvmField var value = Shape2(StyledText(""), 0L, null)
    @JvmField var fieldManager = TextFieldManager()
    @JvmField var selectionManager = fieldManager
    @JvmField var textFieldState = eu2()

    /** The field's input state (a legacy field's state, eu2). */
    var state: TextFieldState
        get() = textFieldState
        set(value) {
            textFieldState = value as eu2
        }
    @JvmField var transformedText: TransformedText? = null
    @JvmField var enabled = true
    @JvmField var isPassword = false

    /** The field's manager (the selection manager the set-selection action moves). */
    var manager: TextFieldManager
        get() = fieldManager
        set(value) {
            fieldManager = value
        }

    /** What the manager asks of the field's node: autofill of this field. The host has no autofill service, so nothing is asked. */
    fun handleRequest() {}
    @JvmField var imeOptions = ImeOptions()
    @JvmField var focusRequester = FocusRequester()
    @JvmField val stateHolder = ValueHolder()

    /** Holds the field's values: each emitted value becomes the field's value. */
    inner class ValueHolder {
        @JvmField val stateFlow = ValueSink()
    }

    inner class ValueSink {
        fun emit(next: Shape2) {
            value = next
        }
    }
}

/** A node that draws its content (PlacementBlock places its child for it). */
interface Renderer {
    companion object {
        /** ContentLambda2's first destination's screen: a plain stand-in that shows nothing (see DestinationScreens.kt). */
        @JvmStatic
        fun render(loader: ResourceLoader, action: Computable?, callback: Computable?, onChoose: KFunction?, composer: Composer, changed: Int, defaults: Int) {}
    }
}

/** Places [placeable] at the origin of the layout it runs in (kind 4: for a [renderer]). */
class PlacementBlock(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var placeable: Placeable? = null
    @JvmField var renderer: Renderer? = null
    /** The node that placed it (kind 17: a scalable box). */
    @JvmField var owner: Any? = null
    /** Kind 1, a horizontally scrolled field: the measure scope and the layout's width. */
    @JvmField var scope: Any? = null
    @JvmField var width: Int = 0

    override fun invoke(scope: Any?): Any? = (scope as Holder).place(placeable!!, 0, 0, 0f)
}

/** Places [placeable] at the origin of the layout it runs in (kind 13). */
class Placer(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var placeable: Placeable? = null

    override fun invoke(scope: Any?): Any? = (scope as Holder).place(placeable!!, 0, 0, 0f)
}

/** The layout modifier a composition local provides (the pointer-position resolver keeps it). */
interface LayoutModifier {
    /** [dp] in pixels (the density is 1 here). */
    fun toPixels(dp: Float): Float = dp
}

/**
 * A text field's click handler: [tracker] is the field's tracker, [state] the last pointer position.
 * Kinds 0 and 1 are a chat row's Retry and Run again: they send row [o]'s task again through [n] (sendAgain).
 */
class ClickHandler(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField var tracker: Tracker? = null
    @JvmField var state: androidx.compose.runtime.MutableState<Any?>? = null
    @JvmField var m: Invokable? = null
    @JvmField var n: SearchInputController? = null
    @JvmField var o: ChatRow? = null

    override fun call(): Any? = when (kind.toInt()) {
        0, 1 -> sendAgain(m, n!!, o!!)
        else -> state?.value
    }
}

/** A length in dp; equalsFloat compares two as their bits do (NaN equals NaN). */
class Dimension(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun equalsFloat(a: Float, b: Float): Boolean = a.toRawBits() == b.toRawBits() || (a.isNaN() && b.isNaN())
    }
}

/** A clip modifier: [modifier] clipped (or not) with [semantics] applied. */
object ClipTransform {
    @JvmStatic
    fun clip(modifier: Modifier2, clip: Boolean, semantics: Invokable): Modifier2 = modifier
}
