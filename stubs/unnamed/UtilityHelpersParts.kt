// Stands in for the UI toolkit, navigation, credentials and flow pieces that UtilityHelpers' composables and
// helpers call under short names: state factories and sentinels (bq2, ql0, kz5, e15), effects' and contents'
// lambdas by kind, restart blocks (which re-run their composable with the captured arguments), a navigation
// dialog host's types (h51, g51, i51, ud3, ou2), popup, text-field and handle pieces, the credentials DOM
// errors (e, jt1, et1, ip1), a three-flow combine (ik1, nk), and constraint packing (go0). Composables draw
// nothing: the stand-in has no renderer. Lambdas whose bodies the first commit lacks keep their captures
// and do nothing.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation as KContinuation

// --- states and sentinels ---------------------------------------------------------------------

/** The type of the composer's empty-slot sentinel (Empties.EMPTY is one). */
interface kz5

/** The empty-slot sentinel under its short name. */
object ql0 {
    @JvmField val a: kz5 = Empties.EMPTY
}

/** mutableStateOf under its short name; (A) also a shape's outline, the base of so3/to3/ro3. */
open class bq2 {
    companion object {
        /** The unspecified text unit (NaN, no unit). */
        @JvmStatic fun z(): Long = 0x7FC00000L

        @JvmStatic fun D(value: Any?): tr3 = tr3(value, null)
    }
}

/** derivedStateOf: a state whose value [block] computes at each read. */
object e15 {
    @JvmStatic
    fun a(block: () -> Any?): l35 = object : l35(null) {
        override fun getValue(): Any? = block()
    }
}

/** Boxes a packed offset (IntOffset) as a value; (A) a boxed offset holds the packed value [a]. */
class r42(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(packed: Long): Any = packed
    }
}

/** Packed size equality. */
object ay5 {
    @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
}

/** Packed offset equality. */
object j42 {
    @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
}

/** Transform origins: packed fractions (b), boxed (dt5.a). */
object dp2 {
    /** Asks [node]'s layout node to measure again. */
    @JvmStatic fun u(node: m83) {
        node.layoutNode?.layoutState?.setMeasureRequested(true)
    }

    @JvmStatic fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** A text field: the stand-in has no text input, so nothing is shown. */
    @JvmStatic
    fun a(
        text: String, onTextChange: kq1?, modifier: n83?, enabled: Boolean, style: dj5?, placeholder: hk0?, trailing: hk0?, prefix: Any?,
        keyboard: lm2?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: fe5?, composer: yr1, changed: Int,
    ) {}

    /** The motion scheme's spec of [kind] (1 fast spatial, 3 fast effects): the default tween. */
    @JvmStatic fun H(kind: Int, composer: yr1): Any = androidx.compose.animation.core.tween()
}

object dt5 {
    @JvmStatic fun a(packed: Long): Any = packed
}

/** A colour: its packed value [a]; a(v) boxes one, f(v) the alignment a packed size implies (none here). */
class ci0(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is ci0 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun a(value: Long): ci0 = ci0(value)
        @JvmStatic fun f(value: Long): hi0? = null
    }
}

/** An alignment. */
interface hi0

/** Alignments and colour spaces: [e] centre, [u] sRGB. */
object ji0 {
    @JvmField val e: hi0 = object : hi0 {}
    @JvmField val u: ue4 = ue4("sRGB")
}

/** A colour space. */
class ue4(@JvmField val name: String)

/** Easings: [a] the standard one. */
object j11 {
    @JvmField val a: vn0 = vn0(0, false)
}

/** A graphics-layer factory of the current platform. */
object z83 {
    @JvmStatic fun a(): Any = Any()
}

/** lazy's thread-safety modes. */
enum class ut2 { SYNCHRONIZED, PUBLICATION, NONE }

/** The empty modifier. */
object k83 {
    @JvmField val l: n83 = BaseModifier
}

/** Modifier.layout(block). */
object r70 {
    @JvmStatic fun E(modifier: n83, block: kq1): n83 = modifier
}

/** Size modifiers: [a] fill the width, h(modifier, w, h) a fixed size. */
object wy4 {
    @JvmField val a: n83 = BaseModifier
    @JvmStatic fun h(modifier: n83, width: Float, height: Float): n83 = modifier
    /** A square size (g) and a width (k); nothing is laid out here. */
    @JvmStatic fun g(modifier: n83, size: Float): n83 = modifier
    @JvmStatic fun k(width: Float): n83 = BaseModifier
}

/** Modifier.semantics(merge, block). */
object sr4 {
    @JvmStatic fun b(modifier: n83, merge: Boolean, block: kq1): n83 = modifier
}

/** A layout-id element: the id [l]; its node keeps it. */
class so2 : r83() {
    @JvmField var l: Any? = null
    override fun a(): m83 = to2().also { it.z = l }
    override fun b(m: m83) { (m as to2).z = l }
}

/** Composition locals under short names: inspection mode, theme, text selection colours, view configuration. */
object g32 {
    @JvmField val a = LocalKey { false }
}

object i33 {
    @JvmField val b = w35 { g33() }
}

object yi5 {
    @JvmField val a = LocalKey { xi5() }
}

object jm0 {
    @JvmField val o = LocalKey { t56() }
    /** The density and layout-direction locals. */
    @JvmField val e: LocalKey = NodeKeys.density
    @JvmField val j = LocalKey { oo2.Ltr }
}

/** A view configuration (touch slop and such). */
class t56

/** Text selection colours. */
class xi5

/** A text style: [a] its layout-affecting part, [b] whether two such parts are the same. */
class dj5 {
    val a: dj5 get() = this

    fun b(other: dj5): Boolean = this == other
}

/** A theme's typography: [j] the body style. */
class Typography2 {
    @JvmField val j = dj5()

    /** The label styles, large (d), medium (f), small (h), and the body's small one (m). */
    @JvmField val d = dj5()
    @JvmField val f = dj5()
    @JvmField val h = dj5()
    @JvmField val m = dj5()
}

/** A theme: colours [a], typography [b], shapes [c]. */
class g33 {
    @JvmField val a: Any? = null
    @JvmField val b = Typography2()
    @JvmField val c: Any? = null
}

/** A text field's colours. */
class fe5

/** Text-field colour defaults: v0(scheme, selection) gives a builder whose b(...) makes the colours. */
object wv3 {
    @JvmStatic fun v0(scheme: Any?, selection: xi5?): ColorsBuilder = ColorsBuilder()

    class ColorsBuilder {
        fun b(vararg values: Any?): fe5 = fe5()
    }
}

/** Keyboard options: capitalization, keyboard type and IME action (by their ids) with a defaults mask. */
class lm2(@JvmField val capitalization: Int, @JvmField val imeAction: Int, @JvmField val defaults: Int)

/** A focus requester. */
class lm1

/** Where a static placeholder content is kept once built. */
object zv5 {
    @JvmField var u: hk0? = null
}

/** Layout directions as handles read them. */
enum class ld4 { Ltr, Rtl }

/** A position provider's alignment. */
interface p6

/** A handle's alignment. */
interface vu : p6

/** A selection-handle state. */
interface al3

/** A popup position provider: alignment [l], state [m], offset [n]. */
class bv1 {
    @JvmField var l: p6? = null
    @JvmField var m: al3? = null
    @JvmField var n: Long = 0L
}

/** Popup properties. */
class vx3(@JvmField val flags: Int, @JvmField val usePlatformDefaultWidth: Boolean, @JvmField val excludeFromSystemGesture: Boolean)

/** A popup: the stand-in shows none. */
object ic {
    @JvmStatic fun a(provider: bv1, onDismiss: Any?, properties: vx3, content: hk0, composer: yr1, changed: Int, defaults: Int) {}
}

// --- navigation dialogs -----------------------------------------------------------------------

/** A lifecycle state. */
enum class ou2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A navigation destination; a(arguments) the arguments with its defaults added (it has none). */
open class ud3 {
    open fun a(arguments: android.os.Bundle?): android.os.Bundle? = arguments
}

/** Dialog properties. */
class i51

/** A dialog destination: its properties [q]. */
class g51 : ud3() {
    @JvmField val q = i51()
}

/** A dialog navigator: its state [b] (back stack [e], transitions in progress [f]) and [c] to pop an entry. */
class h51 {
    class State {
        @JvmField val e = kotlinx.coroutines.flow.MutableStateFlow<List<id3>>(emptyList())
        @JvmField val f = kotlinx.coroutines.flow.MutableStateFlow<Set<id3>>(emptySet())
    }

    private val state = State()

    fun b(): State = state

    /** Pops [entry] and those above it. */
    fun c(entry: id3) {
        val stack = state.e.value
        val index = stack.indexOf(entry)
        if (index >= 0) state.e.value = stack.subList(0, index)
    }
}

/** A saveable-state holder: [n] which values it can save (null: any). */
class fl4 {
    @JvmField var n: gl4? = null
}

/** A list of snapshot-observed entries (a snapshot state list); its iterator is a [q35]. */
class g15 : java.util.ArrayList<Any?>() {
    override fun listIterator(): MutableListIterator<Any?> = q35(super.listIterator())
}

/** A list iterator of a [g15]. */
class q35(private val inner: MutableListIterator<Any?>) : MutableListIterator<Any?> by inner

/** A list state's readable record: its items [c] as a persistent list. */
class ListRecord(@JvmField val c: z0)

// --- lambdas by kind (captures m, n, o, ...) ------------------------------------------------------

/** Captures for a lambda of the toolkit whose body the first commit lacks. */
open class Captures(@JvmField val kind: Byte) {
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
}

/** An effect body (DisposableEffect): kind 8 follows a child transition; it keeps nothing to undo. */
class cf5(kind: Byte) : Captures(kind), kq1 {
    override fun n(value: Any?): Any? = Unit
}

/** Callbacks by kind: 4 tells whether content may leave (n applied to m's current and target), 26 pops entry n from navigator m. */
class w2(kind: Byte) : Captures(kind), zp1, () -> Any? {
    override fun a(): Any? = invoke()

    override fun invoke(): Any? = when (kind.toInt()) {
        4 -> (n as oq1).invoke((m as qt5).a.J0(), (m as qt5).c.value)
        26 -> { (m as h51).c(n as id3); Unit }
        else -> Unit
    }
}

/** An offset provider: no offset. */
class i11(kind: Byte) : Captures(kind), zp1 {
    override fun a(): Any? = 0L
}

/** A layout block of animated content. */
class bd1(kind: Byte) : Captures(kind), kq1 {
    override fun n(value: Any?): Any? = Unit
}

/** A lazily computed value of the motion state. */
class hd3(kind: Byte) : Captures(kind), () -> Any? {
    override fun invoke(): Any? = null
}

/** A transform of a veil's alignment. */
class n(kind: Byte) : Captures(kind), kq1 {
    override fun n(value: Any?): Any? = value
}

/** A lifecycle observer of a dialog entry. */
class y70(kind: Byte) : Captures(kind), kq1 {
    override fun n(value: Any?): Any? = Unit
}

/** Contents of composables (a title, buttons, a dialog, a placeholder, a clear button, a handle). */
class y90(kind: Byte) : Captures(kind)
class t5(kind: Byte) : Captures(kind)
class z90(kind: Byte) : Captures(kind)
class g5(kind: Byte) : Captures(kind)
class ba0(kind: Byte) : Captures(kind)
class ke(kind: Byte) : Captures(kind)
class tc(kind: Byte) : Captures(kind)

/** A handle's content: view configuration [l], touch size [m], direction [n], modifier [o], state [p]. */
class oc {
    @JvmField var l: Any? = null
    @JvmField var m: Long = 0L
    @JvmField var n: Boolean = false
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
}

/** A handle's semantics block: state [l], start handle [m], pointing left [n]. */
class mc : kq1 {
    @JvmField var l: Any? = null
    @JvmField var m: Boolean = false
    @JvmField var n: Boolean = false

    override fun n(value: Any?): Any? = Unit
}

/** A launched effect's body (a focus request, a transition's bookkeeping). */
class x5(@JvmField val m: Any?, continuation: KContinuation<*>?, @JvmField val kind: Byte) : oq1 {
    override fun k(first: Any?, second: Any?): Any? = Unit
}

class wd0(@JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, continuation: KContinuation<*>?, @JvmField val kind: Byte) : oq1 {
    override fun k(first: Any?, second: Any?): Any? = Unit
}

// --- restart blocks: each re-runs its composable with what it captured ----------------------------

class cf(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var m: Any? = null
    @JvmField var n: Boolean = false
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        UtilityHelpers.animateContent(p as qt5, q as kq1, m as n83, r as kd1, s as fg1, t as oq1, u as fm2?, n, o as hk0, composer as yr1, 1)
        return Unit
    }
}

class aa0(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var m: Boolean = false
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        UtilityHelpers.showPanel(m, o as String, p as kq1, n as zp1, q as zp1, r as zp1, composer as yr1, 1)
        return Unit
    }
}

class f55(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var m: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        UtilityHelpers.renderLinkedSection(m as h51, composer as yr1, 1)
        return Unit
    }
}

class d5(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var m: Int = 0
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        UtilityHelpers.renderLabeledBox(n as al3, o as p6, p as hk0, composer as yr1, m or 1)
        return Unit
    }
}

class ve3(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            13 -> UtilityHelpers.updateVisibility(m as g15, n as List<*>, composer as yr1, 1)
            7 -> UtilityHelpers.renderTitle(m as String, n as kq1, composer as yr1, 1)
        }
        return Unit
    }
}

class pc : (Any?, Any?) -> Any? {
    @JvmField var l: Any? = null
    @JvmField var m: Boolean = false
    @JvmField var n: ld4? = null
    @JvmField var o: Boolean = false
    @JvmField var p: Long = 0L
    @JvmField var q: Float = 0f
    @JvmField var r: Any? = null
    @JvmField var s: Byte = 0
    @JvmField var t: Byte = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        UtilityHelpers.renderSlide(l as al3, m, n!!, o, p, q, r as n83, composer as yr1, s.toInt() or 1, t.toInt())
        return Unit
    }
}

class sc : (Any?, Any?) -> Any? {
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Boolean = false
    @JvmField var o: Byte = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        UtilityHelpers.renderIconBox(l as n83, m as zp1, n, composer as yr1, o.toInt() or 1)
        return Unit
    }
}

// --- text, entries, flows, errors, constraints ----------------------------------------------------

/** Text helpers: A0 the first [n] chars. */
object p65 {
    @JvmStatic fun A0(text: CharSequence, n: Int): CharSequence = text.subSequence(0, minOf(n, text.length))

    /** (A) [text] split at each of [delimiters] (kotlin's split; the mask leaves ignoreCase and limit at their defaults). */
    @JvmStatic fun s0(text: String, delimiters: CharArray, mask: Int): List<String> = text.split(*delimiters)

    /** (A) [text] trimmed of whitespace at both ends. */
    @JvmStatic fun C0(text: String): CharSequence = text.trim()
}

/** An entry of a sink: name [l], items [m], value [n], flag [o]. */
class d02 {
    @JvmField var l: String? = null
    @JvmField var m: java.util.ArrayList<*>? = null
    @JvmField var n: Int = 0
    @JvmField var o: Boolean = false
}

/** Takes entries (c). */
fun interface a02 {
    fun c(entry: d02)
}

/** A transform of three values (a suspend function of three arguments). */
fun interface nk {
    suspend fun invoke(first: Any?, second: Any?, third: Any?): Any?
}

/** A flow by kind: 2 combines the flows [m] through [n]. */
class ik1(@JvmField val kind: Byte) : Flow<Any?> {
    @JvmField var m: Array<Flow<*>>? = null
    @JvmField var n: nk? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flows = m!!.toList()
        combine(flows) { values -> n!!.invoke(values[0], values[1], values[2]) }.collect(collector)
    }
}

/** A credentials DOM error of [kind] (0-28, abort error to wrong-document error): its [type] name. */
class e(@JvmField val kind: Byte) {
    val type: String get() = "androidx.credentials.TYPE_" + NAMES[kind.toInt()] + "_ERROR"

    companion object {
        private val NAMES = arrayOf(
            "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE", "INVALID_CHARACTER",
            "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE", "NETWORK", "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED",
            "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION", "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX",
            "TIMEOUT", "TRANSACTION_INACTIVE", "UNKNOWN", "VERSION", "WRONG_DOCUMENT",
        )
    }
}

/** A public-key credential's DOM exception: its [error] and message. */
open class jt1(@JvmField val error: e, message: String?) : ft1(message)

/** A credential exception of a type this side doesn't know: [type] and message. */
class et1(message: String?, @JvmField val type: String) : ft1(message)

/** A type name that matches no known exception. */
class ip1 : Exception()

/** Packed constraints (go0.a) and the failure for a size they can't hold (go0.l). */
object go0 {
    @JvmStatic fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints.of(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun l(size: Int): Nothing = throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/** A flow of state (the second and third flows ofThree combines). */
interface d84 : Flow<Any?>

/** A marker symbol of [kind] (the coroutines library's internal symbols, such as NULL and UNINITIALIZED). */
class r55(name: String, @JvmField val kind: Byte) : Symbol(name)

/** A table of [size] entries: long keys [keys] and their [values]. */
class jk5(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>)

/** Something measured in a layout: its parent data (m). */
interface o33 {
    fun m(): Any? = null
}

/** A lazily computed value (kotlin's Lazy) under its short name: getValue() computes it once (LazyValue is one). */
interface fq2 : Lazy<Any?>
