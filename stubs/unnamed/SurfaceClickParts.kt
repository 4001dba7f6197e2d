// Stands in for the UI toolkit's surface pieces that ScreenContent emits: the surface modifier and its colour, a
// border, ripple indication and its config local, a clickable element (its press runs the onClick: the node it rides on
// shows as a button), merged semantics, an icon local's type and a shared dispatcher marker. Nothing is drawn.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** An interaction source a clickable reports presses to. */
interface ClickSource

/** A border stroke. */
open class Border

/** A composition local of an icon. */
open class IconAsset

/** The ripple theme's configuration. */
class RippleConfig

/** A ripple indication: bounded or not, its radius, the shape it fills. */
data class Ripple(@JvmField val bounded: Boolean, @JvmField val radius: Float, @JvmField val shape: Shape?)

object Ripples {
    @JvmField val configKey = NodeKey(staticCompositionLocalOf<Any?> { RippleConfig() })

    @JvmStatic
    fun create(bounded: Boolean, radius: Float, shape: Shape?, mask: Int): Ripple = Ripple(bounded, radius, shape)
}

/** A surface's look: its shape, colour, border and elevation. */
data class SurfaceModifier(@JvmField val shape: Shape?, @JvmField val color: Long, @JvmField val border: Border?, @JvmField val elevation: Float) :
    UiModifier

object SurfaceModifiers {
    @JvmStatic
    fun surface(modifier: Modifier2, shape: Shape?, color: Long, border: Border?, elevation: Float): Modifier2 =
        modifier.then(SurfaceModifier(shape, color, border, elevation))

    /** A surface's colour at [elevation] (no tonal elevation here: the colour itself). */
    @JvmStatic
    fun surfaceColor(color: Long, elevation: Float, composer: Composer): Long = color
}

/** A clickable element: a press runs [onClick] (when [enabled]). */
class ClickableModifier(
    @JvmField val source: ClickSource?,
    @JvmField val indication: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val onClick: Any?,
) : UiModifier {
    companion object {
        /** The onClick of the first enabled clickable element in [modifier]'s chain, or null. */
        @JvmStatic
        fun clickOf(modifier: Any?): Any? = when (modifier) {
            is ClickableModifier -> modifier.onClick.takeIf { modifier.enabled }
            is CombinedModifier -> clickOf(modifier.outer) ?: clickOf(modifier.inner)
            else -> null
        }
    }
}

/** A semantics element that merges its descendants' semantics. */
data class MergedSemantics(@JvmField val modifier: Modifier2) : UiModifier

object SemanticsModifiers {
    @JvmStatic
    fun merge(modifier: Modifier2): Modifier2 = modifier.then(MergedSemantics(BaseModifier))
}

/** A dispatcher marker that a surface reads. */
object Dispatcher3 {
    @JvmField val instance: Any = Dispatcher3
}
