// Stands in for androidx.room.util.TableInfo.read (the runtime is not served): reads a table's schema from SQLite's pragmas.
package unnamed

object SchemaReader {
    @JvmStatic
    fun readTable(db: SqliteDatabase, table: String): TableSchema {
        val columns = LinkedHashMap<String, ColumnSchema>()
        db.prepare("PRAGMA table_info(`$table`)").use {
            while (it.step()) {
                val name = it.getText(1)
                columns[name] = ColumnSchema(name, it.getText(2), it.getLong(3) != 0L, it.getLong(5).toInt(), if (it.isNull(4)) null else it.getText(4), 2)
            }
        }
        // Rows of one foreign key share an id; seq orders its columns.
        val keys = LinkedHashMap<Long, MutableList<Array<String>>>()
        val keyInfo = HashMap<Long, Array<String>>()
        db.prepare("PRAGMA foreign_key_list(`$table`)").use {
            while (it.step()) {
                val id = it.getLong(0)
                keyInfo[id] = arrayOf(it.getText(2), it.getText(6), it.getText(5))
                keys.getOrPut(id) { ArrayList() }.add(arrayOf(it.getLong(1).toString(), it.getText(3), it.getText(4)))
            }
        }
        val foreignKeys = LinkedHashSet<ForeignKeySchema>()
        for ((id, rows) in keys) {
            val sorted = rows.sortedBy { it[0].toInt() }
            val info = keyInfo.getValue(id)
            foreignKeys.add(ForeignKeySchema(info[0], info[1], info[2], sorted.map { it[1] }, sorted.map { it[2] }))
        }
        val indexNames = ArrayList<Pair<String, Boolean>>()
        db.prepare("PRAGMA index_list(`$table`)").use {
            while (it.step()) {
                // Only indices made by CREATE INDEX (origin "c") are compared.
                if (it.getText(3) == "c") indexNames.add(it.getText(1) to (it.getLong(2) == 1L))
            }
        }
        val indices = LinkedHashSet<IndexSchema>()
        for ((name, unique) in indexNames) {
            val parts = ArrayList<Triple<Int, String, String>>()
            db.prepare("PRAGMA index_xinfo(`$name`)").use {
                while (it.step()) {
                    if (it.getLong(1) < 0 || it.getLong(5) == 0L) continue
                    parts.add(Triple(it.getLong(0).toInt(), it.getText(2), if (it.getLong(3) != 0L) "DESC" else "ASC"))
                }
            }
            parts.sortBy { it.first }
            indices.add(IndexSchema(name, unique, parts.map { it.second }, parts.map { it.third }))
        }
        return TableSchema(table, columns, foreignKeys, indices)
    }
}
