// Stands in for Room's connection (androidx.sqlite SQLiteConnection, not served): one connection over
// android.database.sqlite.SQLiteDatabase.
package unnamed

import android.database.sqlite.SQLiteDatabase

class SqliteDatabase() : f85 {
    /** The native connection it runs on. */
    @JvmField var l: kp1? = null

    constructor(db: SQLiteDatabase) : this() {
        l = kp1(db)
    }

    val db: SQLiteDatabase get() = l!!.db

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
