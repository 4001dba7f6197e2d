// Stands in for the UI toolkit's Material and foundation composables that the first commit's restart
// lambdas call (a radio indicator, shared surfaces, list content views, a time picker's clock, text
// field colours...), with their value types. The stand-in renders none of them: a call takes its
// arguments and emits nothing (no drawing, layout or animation engine).
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A selectable control's state. */
open class ValueState

/** A control's colours, a text field's colours, a colour value. */
open class ColorSet
open class TextFieldColors
open class Color() {
    /** Under this name also padding values (dp on each side). */
    @JvmField var start = 0f
    @JvmField var top = 0f
    @JvmField var end = 0f
    @JvmField var bottom = 0f

    constructor(start: Float, top: Float, end: Float, bottom: Float) : this() {
        this.start = start
        this.top = top
        this.end = end
        this.bottom = bottom
    }
}

/** A content description handed to shared composables. */
open class ContentSpec
open class ContentModel
open class LayoutSpec
/** A shape: a(size, direction, density) its outline for [size] (packed floats); a plain shape is a rectangle. */
open class tv4 {
    open fun a(size: Long, direction: oo2, density: x20): bq2 =
        so3(android.graphics.RectF(0f, 0f, Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}

/** A time picker's clock: the hour shown (0-23) and the selection (hour or minute). */
open class ClockState {
    var hour: Int = 0
    var selection: Int = 0
    @JvmField var is24Hour: Boolean = false
}

object HandPosition {
    /** The dial hand's animation, re-entered by FlingContinuation after a resume (see SuspendHelpers). */
    @JvmStatic
    fun animateTo(state: Any?, from: Float, to: Float, velocity: Float, reversed: Boolean, durationNanos: Long, callback: Any?,
                  frame: FlingContinuation): Any? {
        frame.labelState = frame.labelState and Int.MAX_VALUE
        return SuspendHelpers.resumed(frame.input)
    }

    /** The afternoon half of the day (12-23). */
    @JvmStatic fun isSecondHalf(state: ClockState): Boolean = state.hour >= 12

    /** The hour field's text: two digits, 12-hour unless [hand] is on a 24-hour clock (0 shows as 12). */
    @JvmStatic fun formatStart(hand: ClockHand): String =
        (if (hand.is24Hour) hand.hour else (hand.hour % 12).let { if (it == 0) 12 else it }).toString().padStart(2, '0')

    /** The minute field's text: two digits. */
    @JvmStatic fun formatEnd(hand: ClockHand): String = hand.minute.toString().padStart(2, '0')

    /** A 12-hour clock toggles AM/PM; a 24-hour one has no halves to toggle. */
    @JvmStatic fun isToggleAllowed(state: ClockState, selection: Int): Boolean = !state.is24Hour

    /** The clock's hand: drawn by no engine here, so the call emits nothing. */
    @JvmStatic fun draw(modifier: Modifier2?, placement: Placement?, style: StyleValues?, arrangement: Arrangements?, first: Dp?,
                        second: Dp?, content: BinaryOperation?, composer: Composer, changed: Int, mode: Short) {
    }

    /** The clock's hand for [controller] (SwitchLambda2 variant 0): drawn by no engine here, so the call emits nothing. */
    @JvmStatic fun draw(modifier: Modifier2?, controller: ClockController?, length: Int, definition: Boolean, handler: EventHandler?,
                        instance: Boolean, composer: Composer, changed: Int) {
    }
}

/** A lazy list's scroll state and its selection, as SwitchLambda2's other variant hands them to its list. */
open class ListState
open class SelectionModel

object ListItems {
    /** The list's rows: drawn by no engine here, so the call emits nothing. */
    @JvmStatic fun render(state: ListState?, selection: SelectionModel?, items: List<*>?, definition: Boolean, instance: Boolean,
                          composer: Composer, changed: Int) {
    }
}

/** A layout's measure policy (the arrangement its children follow) and a clock's placement. */
open class Arrangements
open class Placement

/** Material's component defaults: the indicator draws nothing here. */
object ComponentDefaults {
    fun indicator(selected: Boolean, enabled: Boolean, state: ValueState?, modifier: Any?, colors: ColorSet?, shape: Shape?,
                  width: Float, height: Float, composer: Composer, changed: Int, default: Int) {
    }
}

/** Shared surfaces and list content views: emit nothing. */
object SharedFunctions {
    /** Re-entered by FetchContinuation after a resume (see SuspendHelpers). */
    @JvmStatic
    fun suspendFor(action: FloatHolder?, delay: Long, frame: FetchContinuation): Any? {
        frame.label = frame.label and Int.MAX_VALUE
        return SuspendHelpers.resumed(frame.result)
    }

    @JvmStatic
    fun render(onClick: Computable?, modifier: Modifier2?, shape: Shape?, color: Long, contentColor: Long, spec: ContentSpec?,
               content: ComposableWrapper?, composer: Composer, changed: Int) {
    }
}

object ContentViews {
    @JvmStatic fun primary(model: ContentModel?, composer: Composer, changed: Int) {}
    @JvmStatic fun secondary(model: ContentModel?, composer: Composer, changed: Int) {}
}

/** The changed-flags step under another name (see Flags). */
object ComposeFlags {
    @JvmStatic fun update(flags: Int): Int = Flags.update(flags)
}

/** A gate's body run under a scope; the stand-in animates nothing, so the body has no step to take. */
class GateBlock(@JvmField val gate: AtomicGate, @JvmField val completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

object Scopes {
    /** The default scope name an API error's factory names (ElementFactory). */
    @JvmField val DEFAULT: Scope = Scope.of("<default>")

    /** Runs [block] in a child scope and returns when it and its children are done. */
    @JvmStatic
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = kotlinx.coroutines.coroutineScope { block(this) }
}

/** A transform gesture's state: its zoom target [a] and the other two values the scale step passes on. */
open class ig1(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

object qj {
    /** Applies a scale step; no transform engine here, so nothing moves. */
    @JvmStatic fun f(target: Any?, factor: Float, c: Any?, b: Any?) {}

    /** An alert dialog (title, dismiss and confirm buttons): the stand-in shows none. */
    @JvmStatic fun c(title: hk0?, icon: Any?, dismissButton: hk0?, confirmButton: hk0?, elevation: Float, shape: Any?, colors: Any?, properties: Any?, composer: yr1, changed: Int) {}
}
