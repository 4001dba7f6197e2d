// Stands in for the Material toggle button's internals as MiscUtilsKt.selectableButton calls them: its
// shapes (bn5), colours (wm5), elevation (ym5), default height (xm5) and size buckets (m10), the dp value
// (s71) and its state animations (ie, sy4, j33.r0: no frames here, so each state is its target), the
// interaction collectors it launches (jz3, o10, p10), the border (ew), the content and restart blocks
// (zm5, an5) and the toggleable surface (r85). Nothing is drawn: the surface shows its content.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The toggle button's shapes: normal [a], pressed [b], checked [c]. */
class bn5(@JvmField val a: tv4, @JvmField val b: tv4, @JvmField val c: tv4)

/** A shape with corners (one the shape animation can morph). */
open class fg4 : tv4()

/** The toggle button's colours: container and content when unchecked (a, b), disabled (c, d), checked (e, f). */
class wm5(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
)

/** A button's elevation: raised (by 1 dp) while hovered and not pressed. */
class ym5

/** The toggle button's default height (xm5.a, in dp). */
object xm5 {
    @JvmField val a: Float = 40f
}

/** Button size buckets (dp): heights small (b), medium (d), large (e), extra large (f); icon sizes h..l; spacings n, m, o, p, q. */
object m10 {
    @JvmStatic fun b(): Float = 40f
    @JvmField val d: Float = 56f
    @JvmField val e: Float = 96f
    @JvmField val f: Float = 136f
    @JvmField val h: Float = 20f
    @JvmField val i: Float = 20f
    @JvmField val j: Float = 24f
    @JvmField val k: Float = 32f
    @JvmField val l: Float = 40f
    @JvmField val n: Float = 4f
    @JvmField val m: Float = 8f
    @JvmField val o: Float = 8f
    @JvmField val p: Float = 12f
    @JvmField val q: Float = 16f
}

/** A border: its width [a] (dp) and brush [b]. */
class ew(@JvmField val a: Float, @JvmField val b: Any?)

/** animateDpAsState: with no frames the state is the target. */
object ie {
    @JvmStatic fun a(target: Float, spec: Any?, composer: yr1): l35 = l35(s71(target))
}

/** animateColorAsState: with no frames the state is the target. */
object sy4 {
    @JvmStatic fun a(target: Long, spec: Any?, composer: yr1): l35 = l35(ci0(target))
}

/** Keeps [b] true while [a] has a press in progress (the effect collectIsPressedAsState launches). */
class jz3(@JvmField val a: Anchor, @JvmField val b: cc3, @JvmField val c: Any?, @JvmField val kind: Byte) : oq1 {
    override fun k(scope: Any?, continuation: Any?): Any? = run(continuation) {
        val presses = ArrayList<Interaction>()
        a.interactions.collect { interaction ->
            when (interaction) {
                is PressStart -> presses.add(interaction)
                is PressRelease -> presses.remove(interaction.start)
                is PressCancel -> presses.remove(interaction.start)
            }
            b.value = presses.isNotEmpty()
        }
    }
}

/** Keeps [b] the list of interactions of [a] still in progress (presses, hovers, focus, drags). */
class o10(@JvmField val a: Anchor, @JvmField val b: g15, @JvmField val c: Any?, @JvmField val kind: Byte) : oq1 {
    override fun k(scope: Any?, continuation: Any?): Any? = run(continuation) {
        a.interactions.collect { interaction ->
            when (interaction) {
                is PressRelease -> b.remove(interaction.start)
                is PressCancel -> b.remove(interaction.start)
                is ExitInteraction -> b.remove(interaction.start)
                is Detacher -> b.remove(interaction.start)
                is DragEnd -> b.remove(interaction.start)
                else -> b.add(interaction)
            }
        }
    }
}

/** Moves [a] to [b] (the elevation for the latest interaction [e]); with no frames it snaps there. */
class p10(
    @JvmField val a: ge,
    @JvmField val b: Float,
    @JvmField val c: Boolean,
    @JvmField val d: ym5?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val kind: Byte,
) : oq1 {
    override fun k(scope: Any?, continuation: Any?): Any? = run(continuation) {
        a.d = AnimState(s71(b))
    }
}

/** Starts [block] as the body of a launched effect under [continuation]. */
@Suppress("UNCHECKED_CAST")
private fun run(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** The toggle button's content: [r] shown in [l] with text style [m], for height [n], padding [o], icon size [p], spacing [q]. */
class zm5 : (Any?, Any?) -> Any? {
    @JvmField var l: Long = 0L
    @JvmField var m: dj5? = null
    @JvmField var n: Float = 0f
    @JvmField var o: Any? = null
    @JvmField var p: Float = 0f
    @JvmField var q: Float = 0f
    @JvmField var r: hk0? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = r?.h(null, composer, 0)
}

/** Re-runs selectableButton with the values it last ran with (the restart block of its scope). */
class an5 : (Any?, Any?) -> Any? {
    @JvmField var l: Boolean = false
    @JvmField var m: kq1? = null
    @JvmField var n: n83? = null
    @JvmField var o: Float = 0f
    @JvmField var p: Boolean = false
    @JvmField var q: bn5? = null
    @JvmField var r: wm5? = null
    @JvmField var s: ym5? = null
    @JvmField var t: vq3? = null
    @JvmField var u: hk0? = null
    @JvmField var v: Int = 0
    @JvmField var w: Int = 0

    override fun invoke(composer: Any?, changed: Any?): Any? {
        selectableButton(l, m!!, n!!, o, p, q!!, r!!, s, t!!, u!!, composer as yr1, v or 1, w)
        return Unit
    }
}

/** The toggleable surface: nothing is drawn, its content is shown. */
object r85 {
    @JvmStatic
    fun b(
        checked: Boolean, onCheckedChange: kq1, modifier: n83, enabled: Boolean, shape: tv4, containerColor: Long, contentColor: Long,
        shadowElevation: Float, border: ew?, interactionSource: Anchor, content: hk0, composer: yr1, changed: Int, changed1: Int,
    ) {
        ComposeCalls.invoke(content.block!!, composer, 0)
    }
}

/** A semantics block chosen by kind (17: the toggle button's role); no semantics tree here. */
class kg5(@JvmField val kind: Byte) : kq1 {
    override fun n(value: Any?): Any? = Unit
}


/** A mutable interaction source under the toggle button's name. */
typealias bb3 = Anchor

/** A press and a hover start, as the elevation picks them. */
typealias gz3 = PressStart
typealias yw1 = EnterInteraction
