// Stands in for the UI toolkit's drawing: a draw scope's context (size, canvas, transform) and the values
// draw calls pass on. There is no renderer here: nothing is drawn.
package unnamed

/** A draw scope's context: its size ([r], [getSize]; set by [D]), its canvas ([n]) and its transform ([m]). */
open class bi() {
    companion object {
        /** A copy of [params] with [info] (bit 0 of [mask] keeps its coordinates, bit 1 its layout, else the given ones). */
        @JvmStatic
        fun j(params: SelectionParams, coordinates: Any?, layout: Any?, info: Any?, mask: Int): SelectionParams = SelectionParams(
            if (mask and 1 != 0) params.coordinates else coordinates,
            if (mask and 2 != 0) params.layout else layout,
            info,
        )
    }

    /** A kind-8 record (UtilityHelpers.toNativeRecord): its source [m], reader [n] and key [o]. */
    constructor(kind: Byte) : this()

    @JvmField
    var m: Any? = null
    @JvmField
    var n: Any? = null
    @JvmField
    var o: Any? = null
    private var size: Long = 0L
    // Nothing is drawn: the canvas takes each call and does nothing with it.
    private val canvas = object : g50 {
        override fun f(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {}
        override fun g(dx: Float, dy: Float) {}
        override fun c(degrees: Float) {}
        override fun b(sx: Float, sy: Float) {}
    }

    fun r(): Long = size

    fun getSize(): Long = size

    fun D(size: Long) {
        this.size = size
    }

    fun n(): g50 = canvas
}

/** A brush, a path, an image and a tint that draw calls pass on. */
interface BrushSource
interface ShapePath
interface ImageSource
interface TintFilter

/** How a shape is drawn: filled ([StrokeStyles.DEFAULT]) or stroked. */
open class StrokeStyle() : PaintStyle {
    @JvmField var width = 0f
    @JvmField var miter = 4f
    @JvmField var cap: Byte = 0
    @JvmField var join: Byte = 0

    /** A stroke [width] wide with [miter] limit, [cap] and [join] (bit 4 of [mask]: no path effect). */
    constructor(width: Float, miter: Float, cap: Byte, join: Byte, mask: Int) : this() {
        this.width = width
        this.miter = miter
        this.cap = cap
        this.join = join
    }
}

object StrokeStyles {
    @JvmField
    val DEFAULT = StrokeStyle()
}

/** Holds the canvas scope of a draw node. */
class DrawNodeHolder(@JvmField val canvasScope: CanvasScope)

/** A canvas scope: its draw parameters (the canvas) and the paint it builds for a draw call. */
class CanvasScope(@JvmField val drawParams: Params) {
    class Params(@JvmField val canvas: Canvas)

    /** Draws an image with a paint (nothing is drawn). */
    fun interface Canvas {
        fun draw(image: ImageSource, paint: Any?)
    }

    fun buildPaint(brush: BrushSource?, style: StrokeStyle, alpha: Float, tint: TintFilter?, blendMode: Int, quality: Int): Any? =
        android.graphics.Paint().also { it.alpha = (alpha * 255).toInt() }
}

/** Records a block that draws a layer, for a draw scope at an offset. */
fun interface LayerRecorder {
    fun record(scope: u91, layoutDirection: ModifierState, offset: Long, block: DeferredDrawBlock)
}

/** A deferred draw block; kind 24 runs [content] on [scope]. */
class DeferredDrawBlock(@JvmField val kind: Byte) : Invokable {
    @JvmField
    var scope: Any? = null
    @JvmField
    var content: Invokable? = null

    override fun invoke(value: Any?): Any? {
        content?.invoke(scope)
        return Unit
    }
}
