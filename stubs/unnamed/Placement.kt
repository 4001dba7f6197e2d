// Stands in for the UI toolkit's placement: a measured child (Placeable), the scope that places it (Holder) and the
// insets a scaffold places its content within. No layout engine: placing a child records its position and z-index.
package unnamed

/** A measured child: its size, and where it was placed. */
open class Placeable(@JvmField var width: Int = 0, @JvmField var height: Int = 0) {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var zIndex = 0f

    /** The alpha of the layer it was placed with (1 without a layer). */
    @JvmField var alpha = 1f

    open fun placeAt(x: Int, y: Int, zIndex: Float) {
        this.x = x
        this.y = y
        this.zIndex = zIndex
    }

    /** The offset it shows at beyond where it is placed (packed integer x high, y low). */
    @JvmField var apparentOffset = 0L

    /** Places it at the packed integer [position] with [layer]. */
    open fun placeAt(position: Long, zIndex: Float, layer: PaintHandle?) = placeAt((position shr 32).toInt(), position.toInt(), zIndex)
}

/** The placement scope of a layout's placement block. */
open class Holder {
    /** Pixels per dp of the layout being placed. */
    @JvmField var density = 1f

    fun getDensity(): Float = density

    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.placeAt(x, y, zIndex)

    /** The placeable this scope placed last, attached before it is placed. */
    @JvmField var attached: Placeable? = null

    fun attach(placeable: Placeable) {
        attached = placeable
    }

    companion object {
        @JvmStatic fun place(holder: Holder, placeable: Placeable, x: Int, y: Int) = holder.place(placeable, x, y, 0f)

        @JvmStatic fun placeAt(holder: Holder, placeable: Placeable, x: Int, y: Int) = holder.place(placeable, x, y, 0f)

        /** Places [placeable] in a layer that [layer] sets up (it is handed the placeable); [mask] says the z-index was left out. */
        @JvmStatic fun placeWithLayer(holder: Holder, placeable: Placeable, x: Int, y: Int, layer: Invokable, mask: Int) {
            holder.place(placeable, x, y, 0f)
            layer.invoke(placeable)
        }
    }
}

/** Insets in pixels on each side, read for a layout direction. */
interface ContentInsets {
    fun getLeft(density: LayoutScope, direction: oo2): Int
    fun getRight(density: LayoutScope, direction: oo2): Int
}

/** A measured child as a sizing node sees it. */
open class PlacedChild(width: Int = 0, height: Int = 0) : Placeable(width, height)

/** A child that a sizing node measures under packed constraints. */
interface MeasuredChild {
    fun measure(constraints: Long): PlacedChild
}

/** A sizing node's measured layout. */
interface SizingResult

/** The scope a sizing node lays out in: layout() gives its size and the block that places its children. */
open class SizingScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>?, placement: (Any?) -> Any?): SizingResult = LayoutResult(width, height, placement)
}

/** A modifier node that measures its child and sizes itself. */
interface MeasuringNode {
    fun layout(scope: SizingScope, measured: MeasuredChild, constraints: Long): SizingResult
}

/** Alignment line maps. */
object LineMaps {
    @JvmField val EMPTY: Map<Any?, Int> = emptyMap()
}
