// Stands in for the UI toolkit's selectable static text (wp4's node xp4 and its text delegate cb5, the selection
// controller lq4 and its parameters) and the font resolver / text option values it is built from. No text is laid out:
// the delegate keeps its settings, reports which of them changed and records the invalidations it was asked for.
package unnamed

/** A font family resolver. */
interface wm1

/** A text option the element hashes by [l]. */
class zy2(@JvmField val l: Boolean = false)

/** A selectable text's selection parameters: its layout coordinates, text layout and the layout info it was given last. */
data class SelectionParams(@JvmField val coordinates: Any? = null, @JvmField val layout: Any? = null, @JvmField val info: Any? = null)

/** A selection controller: remembered (a) and forgotten (b) with its text, its parameters [d]. */
class lq4 {
    @JvmField var d = SelectionParams()
    @JvmField var remembered = false

    fun a() {
        remembered = true
    }

    fun b() {
        remembered = false
    }
}

/** A static text's delegate node: its text, style, resolver, option, layout callback, overflow, soft wrap, line limits, selection. */
class cb5(
    @JvmField var text: ng,
    @JvmField var A: dj5,
    @JvmField var resolver: wm1,
    @JvmField var option: zy2,
    @JvmField var onTextLayout: kq1?,
    @JvmField var overflow: Int,
    @JvmField var softWrap: Boolean,
    @JvmField var maxLines: Int,
    @JvmField var minLines: Int,
    @JvmField var selection: lq4?,
) : m83() {
    /** The invalidations asked for last: draw, text, layout, callbacks. */
    @JvmField var invalidations = BooleanArray(4)

    /** The text layout this delegate gave last (none: no text is laid out here). */
    @JvmField var layout: Any? = null

    fun e1(drawChanged: Boolean, textChanged: Boolean, layoutChanged: Boolean, callbacksChanged: Boolean) {
        invalidations = booleanArrayOf(drawChanged, textChanged, layoutChanged, callbacksChanged)
    }

    /** Takes [text]; whether it changed. */
    fun j1(text: ng): Boolean {
        val changed = text.m != this.text.m
        this.text = text
        return changed
    }

    /** Takes the layout settings; whether any changed. */
    fun i1(style: dj5, minLines: Int, maxLines: Int, softWrap: Boolean, resolver: wm1, option: zy2, overflow: Int): Boolean {
        val changed = !style.a.b(A.a) || this.minLines != minLines || this.maxLines != maxLines || this.softWrap != softWrap ||
            this.resolver != resolver || this.option != option || this.overflow != overflow
        A = style; this.minLines = minLines; this.maxLines = maxLines; this.softWrap = softWrap
        this.resolver = resolver; this.option = option; this.overflow = overflow
        return changed
    }

    /** Takes the layout callback and selection controller; whether either changed. */
    fun h1(onTextLayout: kq1?, selection: lq4?): Boolean {
        val changed = this.onTextLayout !== onTextLayout || this.selection != selection
        this.onTextLayout = onTextLayout; this.selection = selection
        return changed
    }
}

/** A selectable static text's node: its selection controller [B], delegate [C], whether selection is tracked [D]. */
class xp4 : m83() {
    @JvmField var B: lq4? = null
    lateinit var C: cb5
    @JvmField var D: Boolean = false
    @JvmField val delegates = ArrayList<m83>()

    /** Delegates to [node]. */
    fun e1(node: m83) {
        delegates.add(node)
    }

    /** The delegate's text layout. */
    fun h1(): Any? = C.layout
}
