// Stands in for parts of the UI toolkit's colour spaces and text measuring: an RGB space's clamp range around its
// transfer functions (ScaleOwner), the text measurer's paint holder and settings role, a bring-into-view request's
// bounds, and a kind-switched function of the toolkit known only by its kind. Nothing is drawn or measured here.
// MiscUtilsKt is the name the Java callers give MiscUtilsKt.kt's functions (whose facade is MiscUtilsKtKt): its
// members hand on to them, except the toggle button, whose caller passes the toolkit's stand-in types.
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
    @JvmStatic fun createExclusiveRange(start: Int, end: Int): IntSpan = unnamed.createExclusiveRange(start, end)

    /** [value] clamped to [min]..[max]. */
    @JvmStatic fun coerceInDouble(value: Double, min: Double, max: Double): Double = unnamed.coerceInDouble(value, min, max)

    /** A point (x and y packed as float bits) clamped into [rect] (the first commit's clampPointToRect); a NaN coordinate stays. */
    @JvmStatic fun coerceIn(point: Long, rect: RectF2): Long = clampPointToRect(point, rect)

    /** [value] clamped to [min]..[max]. */
    @JvmStatic fun coerceInInt(value: Int, min: Int, max: Int): Int = unnamed.coerceInInt(value, min, max)

    /** The charset a Content-Type value names, or null. */
    @JvmStatic fun parseCharsetFromContentType(contentType: String?): java.nio.charset.Charset? = unnamed.parseCharsetFromContentType(contentType)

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
