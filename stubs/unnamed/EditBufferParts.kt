// Stands in for the UI toolkit's text editing buffer (de5) with its text (bs3), as UtilityHelpers'
// setSelection / replaceText edit it, and the range statics beside it (es2): the text, its selection and
// its composition range are kept and edited for real; no input method is attached.
package unnamed

/** A buffer's text. */
class bs3(initial: CharSequence) : CharSequence {
    private val text = StringBuilder(initial)

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    fun replace(start: Int, end: Int, value: CharSequence) {
        text.replace(start, end, value.toString())
    }

    override fun toString(): String = text.toString()
}

/**
 * An editing buffer: text [n], selection (packed start/end, see wi5), composition [s] (null when none),
 * [p] whether a batch edit changed the text, [u] the pending text-change annotations.
 */
class de5(initial: CharSequence) {
    @JvmField val n: bs3 = bs3(initial)
    @JvmField var s: wi5? = null
    @JvmField var p: Boolean = false
    @JvmField var u: Any? = null
    @JvmField var selection: Long = no2.q(initial.length, initial.length)

    /** Replaces [start, end) with [text]; the cursor goes after it, and a composition is dropped. */
    fun d(text: CharSequence, start: Int, end: Int) {
        val min = minOf(start, end)
        val max = maxOf(start, end)
        n.replace(min, max, text)
        p = true
        selection = no2.q(min + text.length, min + text.length)
        s = null
    }

    /** Ends the composition (annotations unused). */
    fun h(annotations: Any?) {
        s = null
    }

    /** Marks [start, end) as the composition (annotations unused). */
    fun g(start: Int, end: Int, annotations: Any?) {
        s = wi5(no2.q(start, end))
    }

    /** Sets the selection (a packed range). */
    fun i(range: Long) {
        selection = range
    }

    companion object {
        /** Replaces [start, end) with [text]; the other arguments are defaults ([mask]) that change nothing here. */
        @JvmStatic
        fun e(buffer: de5, start: Int, end: Int, text: CharSequence, unused: Int, flag: Boolean, mask: Int) {
            buffer.d(text, start, end)
        }
    }
}

/** Range statics. */
object es2 {
    /** (U) An icon's image. */
    @JvmStatic fun p(): ImageVector = P
    private val P = ImageVector("es2.p")

    /** [range] after [start, end) was deleted: ends inside the deletion move to its start, ends after it move back. */
    @JvmStatic
    fun e(range: Long, start: Int, end: Int, mode: Int): Long {
        val length = end - start
        fun map(x: Int) = if (x <= start) x else if (x >= end) x - length else start
        return no2.q(map(wi5.h(range)), map(wi5.i(range)))
    }

    /** A record's key as the native side reads it: the value itself. */
    @JvmStatic
    fun g(value: Any?): Any? = value

    /** The member scope of an intersection of [types] ([message] says whose): the stand-in's scopes list no members. */
    @JvmStatic
    fun j(message: String, types: Collection<*>): o43 = o43()

    /** A JVM method signature: [jvmDescriptor] of a method of [classDescriptor]. */
    @JvmStatic
    fun A(classDescriptor: zy0, jvmDescriptor: String): String = classDescriptor.getName().b() + "." + jvmDescriptor
}

/** A source of native records: its reader (i) and key (g). */
interface j15 {
    fun i(): r15
    fun g(): Any?
}

/** A native record reader. */
interface r15

/** A record's reader, wrapped. */
class f84(@JvmField val reader: r15)
