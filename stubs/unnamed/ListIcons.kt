// Stands in for androidx.sqlite's execSQL helper (SQLite.kt, not served) under the name its callers use.
package unnamed

object ListIcons {
    @JvmStatic
    fun execSql(db: SqliteDatabase, sql: String) = db.execSQL(sql)
}
