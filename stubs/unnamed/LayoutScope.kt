// Part of the UI toolkit stand-in: the receiver of a row's or column's content.
package unnamed

open class LayoutScope {
    companion object {
        @JvmField val INSTANCE = LayoutScope()
    }
}
