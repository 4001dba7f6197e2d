// Stands in for androidx.sqlite's execSQL helper (SQLite.kt, not served) and the HTTP client's body factory under the name its callers use.
package unnamed

object ListIcons {
    @JvmStatic
    fun execSql(db: SqliteDatabase, sql: String) = db.execSQL(sql)

    /** [text] as an HTTP body of [type] (the HTTP client library's RequestBody.create). */
    @JvmStatic
    fun create(text: String, type: MediaType?): BodyContent = bytesBody(text.toByteArray(Charsets.UTF_8), type)

    /** The center of a size packed in a long (width in the high, height in the low 32 bits). */
    @JvmStatic
    fun center(size: Long): Long {
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
