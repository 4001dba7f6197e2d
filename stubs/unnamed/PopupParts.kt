// Stands in for UI toolkit value types around popups, draw scopes and toggles: an integer rectangle (ContentState),
// a popup position provider role (ux3), a float size (SizeValue), the draw scope role EmptyDrawScope fills
// (DrawScopeBase), and a toggle's colours, text style and shape (values only; nothing is drawn).
package unnamed

/** An integer rectangle: left [a], top [b], right, bottom [d]; c() is its width. */
class ContentState(@JvmField val a: Int, @JvmField val b: Int, @JvmField val right: Int, @JvmField val d: Int) {
    fun c(): Int = right - a

    /** Width in the high 32 bits, height in the low 32. */
    fun packedSize(): Long = (c().toLong() shl 32) or ((d - b).toLong() and 0xffffffffL)
}

/** Places a popup: from the anchor's bounds, the window size, the layout direction and the popup's size (packed
 * width/height), its packed position. */
interface ux3 {
    fun calculate(anchor: ContentState, offset: Long, direction: oo2, contentSize: Long): Long
}

/** A width and height in pixels. */
data class SizeValue(@JvmField val width: Float, @JvmField val height: Float) : LayoutModifier

object SizeFactory {
    @JvmStatic fun ofSize(width: Float, height: Float): SizeValue = SizeValue(width, height)
}

/** What a draw scope tells about where it draws. */
interface DrawScopeBase {
    fun getSize(): LayoutModifier
    fun getMaxSize(): Long
    fun getLayoutDirection(): ModifierState
}

/** A toggle's colours, text style and shape. */
open class ToggleColors
open class ToggleStyle
open class ToggleShape
