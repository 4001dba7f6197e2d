// Stands in for the UI toolkit's scale animation state (two animatables and their spec), a semantics element with its
// node's configuration, the scroll-by-offset action key and its packed offset, and shared animation defaults.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.AnimationSpec as FloatSpec

/** Two animated scales and the spec they move with ([useDefaultSpec]: the shared default instead). */
class ScaleAnimationState(
    @JvmField var primaryAnimation: Animatable<Float, AnimationVector1D>? = null,
    @JvmField var secondaryAnimation: Animatable<Float, AnimationVector1D>? = null,
    @JvmField var useDefaultSpec: Boolean = true,
    @JvmField var animationSpec: FloatSpec = tween(),
)

/** Values several toolkit pieces share. */
object SharedConstants {
    @JvmField val defaultSpec: FloatSpec = tween()

    /** A composable destination's content until one is set: shows nothing (entry, composer, flags). */
    @JvmField val placeholderContent: Any = { _: Any?, _: Any?, _: Any? -> }
}

/** A packed offset (x high, y low 32 bits of float bits). */
class ScrollOffset(@JvmField val packedValue: Long)

/** A semantics node: its configuration. */
class SemanticsOwner(@JvmField val config: cs4 = cs4())

/** A semantics element and its node. */
class SemanticsElement(@JvmField val node: SemanticsOwner = SemanticsOwner())

object SemanticsActions {
    /** Scrolls by a packed offset (a suspend (ScrollOffset) -> ScrollOffset giving what was consumed). */
    @JvmField val scrollByOffset = bs4("ScrollByOffset")
}

/** The value set under [key], or null. */
fun Map<bs4, Any?>.lookup(key: bs4): Any? = this[key]
