// Stands in for Room's prepared statement (androidx.sqlite SQLiteStatement, not served) over android.database.sqlite:
// a statement that returns rows runs as a cursor whose parameters keep their types; any other runs once on its first step.
package unnamed

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteProgram

open class SqliteCursor(private val connection: SqliteDatabase, private val sql: String) : m85 {
    private var args = arrayOfNulls<Any>(8)
    private var argCount = 0
    private var cursor: Cursor? = null
    private var done = false

    private val returnsRows: Boolean = when (DatabaseUtils.getSqlStatementType(sql)) {
        DatabaseUtils.STATEMENT_SELECT, DatabaseUtils.STATEMENT_PRAGMA, DatabaseUtils.STATEMENT_OTHER -> true
        else -> false
    }

    private fun bind(index: Int, value: Any?) {
        if (index < 1) throw IllegalArgumentException("Bind index must be 1 or more: $index")
        if (index > args.size) args = args.copyOf(maxOf(index, args.size * 2))
        args[index - 1] = value
        argCount = maxOf(argCount, index)
    }

    fun bindString(value: String, index: Int) = bind(index, value)

    fun bindText(value: String, index: Int) = bind(index, value)

    fun bindLong(index: Int, value: Long) = bind(index, value)

    override fun w(index: Int, value: Long) = bind(index, value)

    fun bindDouble(index: Int, value: Double) = bind(index, value)

    fun bindBlob(index: Int, value: ByteArray) = bind(index, value)

    fun bindNull(index: Int) = bind(index, null)

    private fun bindAll(program: SQLiteProgram) {
        for (i in 0 until argCount) {
            when (val v = args[i]) {
                null -> program.bindNull(i + 1)
                is Long -> program.bindLong(i + 1, v)
                is Double -> program.bindDouble(i + 1, v)
                is ByteArray -> program.bindBlob(i + 1, v)
                else -> program.bindString(i + 1, v.toString())
            }
        }
    }

    private fun rows(): Cursor {
        cursor?.let { return it }
        val opened = connection.db.rawQueryWithFactory({ _, driver, table, query ->
            bindAll(query)
            SQLiteCursor(driver, table, query)
        }, sql, null, "")
        cursor = opened
        return opened
    }

    /** Moves to the next row; a statement that returns no rows runs here once and gives false. */
    fun step(): Boolean {
        if (returnsRows) return rows().moveToNext()
        if (!done) {
            connection.db.compileStatement(sql).use { bindAll(it); it.execute() }
            done = true
        }
        return false
    }

    override fun k(): Boolean = step()

    fun moveToNext(): Boolean = step()

    fun moveToFirst(): Boolean = rows().moveToFirst()

    /** Lets the statement run again, keeping its bindings. */
    fun reset() {
        cursor?.close()
        cursor = null
        done = false
    }

    fun getColumnCount(): Int = rows().columnCount

    fun getColumnName(index: Int): String = rows().getColumnName(index)

    fun getColumnIndex(name: String): Int = rows().getColumnIndex(name)

    override fun getLong(index: Int): Long = rows().getLong(index)

    fun getDouble(index: Int): Double = rows().getDouble(index)

    fun getText(index: Int): String = rows().getString(index)

    fun getString(index: Int): String = getText(index)

    override fun f(index: Int): String = getText(index)

    fun getBlob(index: Int): ByteArray = rows().getBlob(index)

    override fun isNull(index: Int): Boolean = rows().isNull(index)

    /** Column 0 read as a boolean (nonzero is true). */
    fun getBoolean(): Boolean = getLong(0) != 0L

    override fun close() {
        cursor?.close()
        cursor = null
    }
}

/** What [SqliteDatabase.query] returns: the same statement, read row by row. */
class RoutinesCursor(connection: SqliteDatabase, sql: String) : SqliteCursor(connection, sql)
