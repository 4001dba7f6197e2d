// Part of the UI toolkit stand-in: size modifiers. With no layout engine they ride along on the node.
package unnamed

class SizeModifier(@JvmField val width: Float, @JvmField val height: Float, @JvmField val fill: Boolean) : UiModifier {
    override fun equals(other: Any?) = other is SizeModifier && width == other.width && height == other.height && fill == other.fill
    override fun hashCode() = (width.hashCode() * 31 + height.hashCode()) * 31 + fill.hashCode()
}

object SizeModifiers {
    /** Fills the parent's size. */
    @JvmField val fill: Modifier2 = SizeModifier(Float.NaN, Float.NaN, true)

    /** [modifier] with a height of [dp]. */
    @JvmStatic
    fun height(modifier: Modifier2, dp: Float): UiModifier = modifier.then(SizeModifier(Float.NaN, dp, false)) as UiModifier

    /** [modifier] at least [minWidth] x [minHeight] (the third size and the mask of defaults ride along unused). */
    @JvmStatic
    fun size(modifier: Modifier2, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier2 =
        modifier.then(SizeModifier(minWidth, minHeight, false))
}
