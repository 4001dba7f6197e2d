// Stands in for parts of the UI toolkit's colour spaces and text measuring: an RGB space's clamp range around its
// transfer functions (ScaleOwner), the text measurer's paint holder and settings role, a bring-into-view request's
// bounds, and a kind-switched function of the toolkit known only by its kind. Nothing is drawn or measured here.
package unnamed

import android.text.TextPaint
import java.util.function.DoubleUnaryOperator

/** An RGB colour space's transfer functions (before and after clamping) and the range values are clamped to. */
class ScaleOwner(
    @JvmField val preScale: DoubleUnaryOperator,
    @JvmField val postScale: DoubleUnaryOperator,
    @JvmField val min: Double,
    @JvmField val max: Double,
)

object MiscUtilsKt {
    /** The ints from [start] up to [end], exclusive. */
    @JvmStatic fun createExclusiveRange(start: Int, end: Int): IntSpan = IntSpan(start, end - 1)

    /** [value] clamped to [min]..[max]. */
    @JvmStatic fun coerceInDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** A point (x and y packed as float bits) clamped into [rect] (the first commit's clampPointToRect); a NaN coordinate stays. */
    @JvmStatic fun coerceIn(point: Long, rect: RectF2): Long {
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits(point.toInt())
        val cx = if (x < rect.left) rect.left else if (x > rect.right) rect.right else x
        val cy = if (y < rect.top) rect.top else if (y > rect.bottom) rect.bottom else y
        return (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)
    }

    /** [value] clamped to [min]..[max]. */
    @JvmStatic fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** A Material animated toggle: the stand-in renders nothing. */
    @JvmStatic fun renderAnimatedToggle(enabled: Boolean, onChange: Invokable?, modifier: Modifier2?, alpha: Float, clipped: Boolean,
                                        colors: ToggleColors?, style: ToggleStyle?, shape: ToggleShape?, border: Color?,
                                        content: ComposableWrapper?, composer: Composer, changed: Int, changed1: Int) {
    }
}

/** Holds the paint that text is measured with. */
class PaintHolder {
    @JvmField var paint: TextPaint? = null
}

/** The settings a text measurer is made with. */
interface ResultCallback

/** A function of the toolkit chosen by kind (kind 21: a text measurer's default style); it keeps its kind. */
class OutcomeCodeMapper(@JvmField val kind: Byte)

/** Gives the bounds a bring-into-view request asks for. */
fun interface BoundsProvider {
    fun currentBounds(): RectF2?
}
