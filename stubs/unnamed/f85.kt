// Stands in for androidx.sqlite's SQLiteConnection interface (Room runtime, not served): prepare(sql) under its short name.
package unnamed

interface f85 {
    fun b(sql: String): m85
}
