// Stands in for what LambdaDispatcher's lambdas name and no file defines: the UI toolkit's font resolution state
// (the loader, the cache of resolved typefaces, the style/weight/synthesis of a request), Room's query hook that binds
// a query before its cursor is made, a lazy list item's scope, and the text selection controller as a selection
// start calls it (no layout engine: positions are taken as they come).
package unnamed

import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

/** What loads fonts for a resolver. */
interface FontLoaderBase

/** A resolved font: its typeface (FontParts' LoadedFont is one). */
open class ResolvedTypeface(@JvmField val typeface: Typeface)

/** A font request's style, boxed (0 normal, 1 italic). */
class FontWeightSpec(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun a(value: Int): FontWeightSpec = FontWeightSpec(value)
    }
}

/** Which styles may be synthesized (a bit set). */
class FontSynthesisSpec(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun a(value: Int): FontSynthesisSpec = FontSynthesisSpec(value)
    }
}

/** A typeface resolver: its loader and the list of results resolved so far, newest first. */
class TypefaceResolver(@JvmField val loader: FontLoaderBase) {
    @JvmField var cacheHead: CacheNode? = null
}

/** A node of the resolved-typeface list: the result, its typeface, the next (older) node. */
class CacheNode(@JvmField val kind: Byte) {
    @JvmField var result: Any? = null
    @JvmField var value: Any? = null
    @JvmField var next: CacheNode? = null
}

/** Binds a query's arguments to the program it runs as (Room's query, called before its cursor is made). */
fun interface QueryHook {
    fun onQuery(program: QueryWrapper)
}

/** The program a query is bound to: the platform query. */
class QueryWrapper {
    @JvmField var query: SQLiteQuery? = null
}

/** The scope of a lazy list item. */
interface ItemContext

/** A laid-out element: its size (width and height packed in a long). */
interface LayoutHandle {
    fun getSize(): Long
}

/** How a selection grows from where it starts (by character, word, paragraph). */
open class AdjustmentMode

/**
 * The text selection controller as a selection start calls it: the position in the element's own coordinates (no
 * layout here, so as given), the selection's ends and adjustment, whether it is dragged, and the toolbar.
 */
open class SelectionController {
    @JvmField var dragBegin: Any? = null
    @JvmField var haptics: Any? = null
    @JvmField var dragging = false
    @JvmField var inTouchMode = false
    @JvmField var toolbarShown = false
    @JvmField var start = 0L
    @JvmField var end = 0L
    @JvmField var adjustment: AdjustmentMode? = null

    fun toLocalPosition(layout: LayoutHandle, position: Long): Long = position

    fun setInTouchMode(touch: Boolean) {
        inTouchMode = touch
    }

    fun updateSelection(start: Long, end: Long, isStartHandle: Boolean, adjustment: AdjustmentMode?) {
        this.start = start
        this.end = end
        this.adjustment = adjustment
    }

    fun showToolbar(show: Boolean) {
        toolbarShown = show
    }
}
