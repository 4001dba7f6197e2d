// Part of the UI toolkit stand-in: measure policies of columns and rows.
package unnamed

object Columns {
    /** The policy of a column with these vertical arrangement and horizontal alignment. */
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicy(false, arrangement, alignment)
}
