// Stands in for androidx.sqlite's execSQL helper (SQLite.kt, not served) and the HTTP client's body factory under the name its callers use.
package unnamed

object ListIcons {
    @JvmStatic
    fun execSql(db: SqliteDatabase, sql: String) = db.execSQL(sql)

    /** [text] as an HTTP body of [type] (the HTTP client library's RequestBody.create). */
    @JvmStatic
    fun create(text: String, type: MediaType?): BodyContent = bytesBody(text.toByteArray(Charsets.UTF_8), type)
}
