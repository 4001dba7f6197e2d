// Stands in for the UI toolkit's span renderer base and what its finish step is handed (render context,
// style, layout, canvas) and a shape renderer base with its values, and for a scrollable focus node's element parts (LayoutBoxNode, its density and
// tag) and a button's colour sets. Values only: nothing is drawn, laid out or focused.
package unnamed

/** A renderer with three settings; finish() is its last step over the canvas. */
abstract class BaseRenderer(@JvmField val first: Int, @JvmField val second: Int, @JvmField val flags: Int) {
    open fun finish(renderContext: RenderContext?, container: NodeApplierCallbacks?, canvas: Canvas, viewStyle: Style?, layout: Layout?) {}
}

open class RenderContext
open class Style
open class Layout

/** A canvas that records nothing; flush() ends a frame. */
interface Canvas {
    fun flush() {}
}

/** A scrollable, focusable box's node: keeps the settings its element hands it. */
class LayoutBoxNode(
    source: Any?, indication: Any?, tag: BoxTag?, density: LayoutDensity?, layout: ScrollBehavior?, overscroll: Any?,
    focusable: Boolean, enabled: Boolean,
) : LayoutBox() {
    @JvmField var tag: BoxTag? = null
    @JvmField var density: LayoutDensity? = null
    @JvmField var layout: ScrollBehavior? = null
    @JvmField var focusable: Boolean = false
    @JvmField var enabled: Boolean = false

    init {
        update(source, indication, tag, density, layout, overscroll, focusable, enabled)
    }

    fun update(source: Any?, indication: Any?, tag: BoxTag?, density: LayoutDensity?, layout: ScrollBehavior?, overscroll: Any?,
               focusable: Boolean, enabled: Boolean) {
        this.tag = tag
        this.density = density
        this.layout = layout
        this.focusable = focusable
        this.enabled = enabled
    }
}

open class LayoutDensity
open class BoxTag

/** A control's brush and colour sets. */
open class BrushSpec
open class ContentColors
open class ContainerColors
open class DisabledColors
open class BorderColors

/** A shape renderer (StretchRenderer's base): draw() is its step over a canvas and a measure scope. */
abstract class ShapeRenderer(@JvmField val first: Int, @JvmField val second: Int, @JvmField val flags: Int)

open class DrawCanvas
open class MeasureScope : LayoutScope() {
    /** The pixels of [dp] (the density is 1 here). */
    fun toPx(dp: Float): Int = Math.round(dp)

    /** The dp of [px] pixels. */
    fun toDp(px: Int): Float = px.toFloat()

    /**
     * The measurables of [content] composed as the slot [slotId]: no layout engine subcomposes here (the screen is
     * plain views), so a slot gives none.
     */
    fun subcompose(content: Any?, slotId: Any?): List<Any?> = emptyList()

    /** A layout of [width] x [height] whose children [placement] places. */
    fun layout(width: Int, height: Int, alignmentLines: Any?, placement: (Any?) -> Any?): MeasureResult = LayoutResult(width, height, placement)
}

/** A measured layout: its size and the block that places its children. */
class LayoutResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val placement: (Any?) -> Any?) : MeasureResult, SizingResult
open class RadiusSpec
open class Direction
