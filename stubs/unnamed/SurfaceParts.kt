// Stands in for the UI toolkit's box composable pieces that RenderFunction emits: a box's measure policy, a clip
// element, the composables under Math2's names (a sized, clipped box that provides its locals to its content, restarting
// through RenderFunction), a remembered style, and the locals the box provides. Values ride along on the emitted node;
// nothing is drawn.
package unnamed

/** A box's measure policy: children placed at [alignment]; [propagateMinConstraints] passes the minimum on. */
class BoxPolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean) : Arrangements()

object Layouts {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Arrangements = BoxPolicy(alignment, propagateMinConstraints)
}

/** A modifier clipping its content to [shape]. */
data class ShapeClip(@JvmField val shape: Shape) : UiModifier


object WindowScope2 {
    /** A style remembered at this point of the composition (the same one on every recomposition). */
    @JvmStatic
    fun remember(kind: Int, composer: Composer): Memo {
        val value = composer.rememberedValue()
        if (value !== Empties.EMPTY) return value as Memo
        return Memo().also { composer.updateRememberedValue(it) }
    }
}

/** The local a box provides its start time (a boxed packed value) in. */
object SemanticsProvider {
    @JvmField val local = LocalKey { null }
}

/** The local a box provides its remembered style in. */
object StyleProvider {
    @JvmField val local = LocalKey { null }
}

object Math2 {
    /** A box [height] high that provides [startTime] and a style to [params]; it restarts through RenderFunction kind 0. */
    @JvmStatic
    fun renderContent(height: Float, startTime: Long, params: ComposableWrapper, composer: Composer, changed: Int) =
        render(0x4d415430, 0, height, startTime, params, composer, changed)

    /** The same box as a label's; it restarts through RenderFunction kind 1. */
    @JvmStatic
    fun renderLabel(height: Float, startTime: Long, params: ComposableWrapper, composer: Composer, changed: Int) =
        render(0x4d415431, 1, height, startTime, params, composer, changed)

    private fun render(key: Int, restartKind: Int, height: Float, startTime: Long, params: ComposableWrapper, composer: Composer, changed: Int) {
        val c = (composer as yr1).Y(key)
        RenderFunction(2.toByte()).also { it.height = height; it.startTime = startTime; it.params = params }.combine(c, changed)
        c.r()?.d = RenderFunction(restartKind.toByte()).also { it.height = height; it.startTime = startTime; it.params = params }
    }
}
