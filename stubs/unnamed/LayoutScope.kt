// Part of the UI toolkit stand-in: the receiver of a row's or column's content.
package unnamed

open class LayoutScope : LayoutDirectionSource, ItemScope {
    /** The layout direction the content is placed in. */
    override fun getLayoutDirection(): oo2 = oo2.Ltr

    companion object {
        @JvmField val INSTANCE = LayoutScope()
    }
}
