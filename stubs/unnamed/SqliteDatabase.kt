// Stands in for Room's connection (androidx.sqlite SQLiteConnection, not served): one connection over
// android.database.sqlite.SQLiteDatabase.
package unnamed

import android.database.sqlite.SQLiteDatabase

class SqliteDatabase(@JvmField val db: SQLiteDatabase) : f85 {
    /** Prepares a statement; it runs on its first step. */
    fun prepare(sql: String): SqliteCursor = SqliteCursor(this, sql)

    override fun b(sql: String): SqliteCursor = prepare(sql)

    /** Prepares a statement whose rows are read with moveToNext/moveToFirst. */
    fun query(sql: String): RoutinesCursor = RoutinesCursor(this, sql)

    fun execSQL(sql: String) {
        prepare(sql).use { it.step() }
    }

    fun inTransaction(): Boolean = db.inTransaction()

    fun lastInsertRowId(): Long = longQuery("SELECT last_insert_rowid()")

    fun changes(): Int = longQuery("SELECT changes()").toInt()

    private fun longQuery(sql: String): Long = prepare(sql).use { it.step(); it.getLong(0) }
}
