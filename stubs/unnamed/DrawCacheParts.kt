// Stands in for the UI toolkit's draw-cache, frame-waiter and selection-handle semantics internals that
// DatabaseQueryTask's drawing cases name: plain holders of what those cases set; nothing is drawn.
package unnamed

/** The size (e(), packed floats) and layout direction a draw cache is built for. */
interface DrawCacheParams {
    fun e(): Long
    fun getLayoutDirection(): oo2
}

/** The draw-cache scope (a density): its params [l], its density b(), and the draw result [m] it keeps. */
class x20(@JvmField val l: DrawCacheParams, override val density: Float) : g21 {
    @JvmField var m: Any? = null

    override val fontScale: Float get() = 1f

    fun b(): Float = density
}

/** An image to draw: the platform bitmap [a]. */
class wa @JvmOverloads constructor(@JvmField val a: android.graphics.Bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))

/** A tint: the platform filter [a], its color [b] and blend mode [c]. */
class ev {
    @JvmField var a: android.graphics.ColorFilter? = null
    @JvmField var b: Long = 0
    @JvmField var c: Int = 0
}

/**
 * A block of kind [kind]. Kind 0 draws: its radius [m], image [n] and tint [o]. Kind 1 is the last frame of scrolling
 * a lazy list to an item: it scrolls list [o] by the animation's progress toward [m] beyond what [n] holds as done.
 */
class aa(@JvmField val kind: Byte) : kq1 {
    @JvmField var m: Float = 0f
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null

    override fun n(value: Any?): Any? {
        if (kind.toInt() == 1) {
            val done = n as q94
            val progress = ((value as AnimState).value as Number).toFloat()
            val limited = if (m > 0) minOf(progress, m) else maxOf(progress, m)
            done.l += ((o as p7).c as ht2).scrollBy(limited - done.l)
        }
        return Unit
    }
}

/** A frame waiter: the continuation [a] to resume with what the frame callback [b] returns. */
class ey(@JvmField val a: c50?, @JvmField val b: kq1?)

/** A semantics property key. */
open class bs4(@JvmField val name: String)

/** A node's semantics: a(key, value) sets a property. */
class cs4 : Session() {
    fun a(key: bs4, value: Any?) = set(key, value)
}

/** Which selection handle. */
enum class av1 { Cursor, SelectionStart, SelectionEnd }

/** Where a handle anchors on its position. */
enum class sq4 { Left, Middle, Right }

/** A selection handle's semantics: which [handle], at [position], its [anchor], whether [visible]. */
class tq4(@JvmField val handle: av1, @JvmField val position: Long, @JvmField val anchor: sq4, @JvmField val visible: Boolean)

object uq4 {
    /** The selection-handle semantics key. */
    @JvmField val a = bs4("SelectionHandleInfo")
}
