// Stands in for the UI toolkit's Android paint wrapper and the values a text paint takes (brushes, paint styles,
// shadow, text decoration, a boxed size), the lazy shader of a shader brush, and small colour/alpha helpers.
// They set a real android.graphics.Paint; nothing is drawn by them.
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

/** Sets the toolkit's paint values (blend mode, shader, style, stroke) on an Android paint. */
class PaintDelegate(@JvmField val nativePaint: Paint) {
    fun setBlendMode(mode: Int) {
        nativePaint.xfermode = PorterDuffXfermode(BLEND_MODES.getOrElse(mode) { PorterDuff.Mode.SRC_OVER })
    }

    fun setShader(shader: Shader?) {
        nativePaint.shader = shader
    }

    /** 0 fills, 1 strokes. */
    fun setStyle(style: Int) {
        nativePaint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    /** 0 butt, 1 round, 2 square. */
    fun setStrokeCap(cap: Byte) {
        nativePaint.strokeCap = when (cap.toInt()) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT }
    }

    /** 0 miter, 1 round, 2 bevel. */
    fun setStrokeJoin(join: Byte) {
        nativePaint.strokeJoin = when (join.toInt()) { 1 -> Paint.Join.ROUND; 2 -> Paint.Join.BEVEL; else -> Paint.Join.MITER }
    }

    fun setStrokeWidth(width: Float) {
        nativePaint.strokeWidth = width
    }

    private companion object {
        /** The toolkit's blend modes in their order, as Porter-Duff modes. */
        val BLEND_MODES = arrayOf(
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER,
            PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
        )
    }
}

/** What paints a shape or text: a solid colour or a shader. */
abstract class Brush

/** A brush of one packed colour. */
data class SolidColor(@JvmField val color: Long) : Brush()

/** A brush that paints with a shader made for the painted area's size. */
abstract class ShaderBrush : Brush() {
    abstract fun createShader(size: Long): Shader
}

/** Makes a shader brush's shader for [size] (kind 0), as a lazy value's initializer. */
class ShaderArgs(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField var brush: Brush? = null
    @JvmField var size: Long = 0L

    override fun invoke(): Any? = (brush as ShaderBrush).createShader(size)
}

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(initializer)
}

/** A boxed size (width and height as float bits packed in a long). */
class SizeHolder(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun of(value: Long): SizeHolder = SizeHolder(value)

        @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
    }
}

/** How a shape is painted: filled or stroked (StrokeStyle). */
interface PaintStyle

object PaintStyles {
    @JvmField val Fill: PaintStyle = object : PaintStyle {
        override fun toString() = "Fill"
    }
}

/** A shadow: its packed colour, offset (x and y float bits packed) and blur radius. */
data class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val radius: Float) {
    companion object {
        @JvmField val None = Shadow(0xff000000L shl 32, 0L, 0f)
    }
}

/** Text decorations as bits: 1 underline, 2 line-through. */
data class TextDecoration(@JvmField val flags: Int) {
    companion object {
        /** None, underline, line-through. */
        @JvmField val b = TextDecoration(0)
        @JvmField val c = TextDecoration(1)
        @JvmField val d = TextDecoration(2)
    }
}

object ColorOps {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}

object PaintUtils {
    /** Sets [paint]'s alpha to [alpha] (0..1); NaN leaves it. */
    @JvmStatic fun applyAlpha(paint: Paint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }
}
