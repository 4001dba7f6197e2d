package unnamed

/** A table as the schema check compares it: columns by name, foreign keys and indexes. */
class TableSchema(
    @JvmField val name: String,
    @JvmField val columns: Map<String, ColumnSchema>,
    @JvmField val foreignKeys: Set<ForeignKeySchema>,
    @JvmField val indices: Set<IndexSchema>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableSchema) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        // Indexes take part only when both sides know them.
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo{name='$name', columns=${columns.values.sortedBy { it.name }}, foreignKeys=$foreignKeys, indices=$indices}"
}
