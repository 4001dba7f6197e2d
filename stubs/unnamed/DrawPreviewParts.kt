// Stands in for the UI toolkit's Android canvas (j8 over android.graphics.Canvas, k8.a the empty one) and its
// canvas draw scope (i50 with its draw params h50), as UtilityHelpers.drawPreviewBitmap draws a preview into
// a bitmap: rectangles and circles of a solid colour are drawn for real on the platform canvas; the other
// draw calls (paths, images, text, patterns) draw nothing.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

/** The empty canvas. */
object k8 {
    @JvmField val a: Canvas = Canvas()
}

/** A canvas over the platform canvas [a]. */
class j8 : g50 {
    @JvmField var a: Canvas? = null

    override fun f(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        a?.clipRect(left, top, right, bottom)
    }

    override fun g(dx: Float, dy: Float) {
        a?.translate(dx, dy)
    }

    override fun c(degrees: Float) {
        a?.rotate(degrees)
    }

    override fun b(sx: Float, sy: Float) {
        a?.scale(sx, sy)
    }

    override fun l() {
        a?.save()
    }

    override fun i() {
        a?.restore()
    }
}

/** A draw scope's parameters: density [a], layout direction [b], canvas [c], size [d] (packed floats). */
class h50 {
    @JvmField var a: g21? = null
    @JvmField var b: oo2? = null
    @JvmField var c: g50? = null
    @JvmField var d: Long = 0L
}

/** A draw scope over its parameters [l]. */
class i50 : u91 {
    @JvmField val l = h50()
    private val context = bi()

    override val density: Float get() = l.a?.density ?: 1f
    override val fontScale: Float get() = l.a?.fontScale ?: 1f

    override fun getDrawContext(): bi = context.also { it.D(l.d) }

    override fun getLayoutDirection(): ModifierState = l.b ?: oo2.Ltr

    private fun paint(color: Long, alpha: Float) = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = (color ushr 32).toInt()
        it.alpha = (it.alpha * alpha.coerceIn(0f, 1f)).toInt()
    }

    private fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())
    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    override fun drawRectInternal(color: Long, offset: Long, size: Long, alpha: Float, style: Int) {
        val canvas = (l.c as? j8)?.a ?: return
        canvas.drawRect(x(offset), y(offset), x(offset) + x(size), y(offset) + y(size), paint(color, alpha))
    }

    override fun drawCircleInternal(center: Long, radius: Long, color: Long, offset: Long) {
        val canvas = (l.c as? j8)?.a ?: return
        canvas.drawCircle(x(center), y(center), Float.fromBits(radius.toInt()), paint(color, 1f))
    }

    override fun drawArcInternal(startAngle: Float, style: Int, topLeft: Long, size: Long) {}
    override fun drawPatternInternal(easing: ImageSource?, offset: Long, size: Long, tileSize: Long, alpha: Float, paint: TintFilter?, flags: Int) {}
    override fun drawPathInternal(path: ShapePath?, brush: BrushSource?, alpha: Float, colorFilter: StrokeStyle?, style: Int) {}
    override fun drawShapeInternal(shape: ShapePath?, color: Long, alpha: Float, colorFilter: StrokeStyle?) {}
    override fun drawImageInternal(brush: BrushSource?, srcOffset: Long, size: Long, alpha: Float, colorFilter: StrokeStyle?) {}
    override fun drawTextInternal(brush: BrushSource?, offset: Long, size: Long, color: Long, alpha: Float, colorFilter: StrokeStyle?) {}
    override fun drawLineInternal(start: Long, end: Long, color: Long, strokeWidth: Float, cap: Int, flags: Int) {}
}
