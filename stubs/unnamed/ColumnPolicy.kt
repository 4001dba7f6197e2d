// Part of the UI toolkit stand-in: a row's or column's measure policy. With no layout engine it
// only tells which way the children go.
package unnamed

class ColumnPolicy(@JvmField val horizontal: Boolean, @JvmField val arrangement: Any?, @JvmField val alignment: Any?) {
    override fun equals(other: Any?) = other is ColumnPolicy && horizontal == other.horizontal &&
        arrangement == other.arrangement && alignment == other.alignment
    override fun hashCode() = (if (horizontal) 1 else 0) + 31 * (arrangement?.hashCode() ?: 0) + 961 * (alignment?.hashCode() ?: 0)
}
