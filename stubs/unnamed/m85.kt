// Stands in for androidx.sqlite's SQLiteStatement interface (Room runtime, not served) under its short names.
package unnamed

interface m85 : AutoCloseable {
    /** Binds a long to the 1-based parameter [index]. */
    fun w(index: Int, value: Long)

    /** Steps to the next row; false when there is none. */
    fun k(): Boolean

    /** The text of 0-based column [index]. */
    fun f(index: Int): String

    fun getLong(index: Int): Long

    fun isNull(index: Int): Boolean
}
