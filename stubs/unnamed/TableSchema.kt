// Stands in for androidx.room.util.TableInfo and its Column, ForeignKey and Index (the runtime is not served):
// the schema a table has, compared the way Room validates a database.
package unnamed

import java.util.Locale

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
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo{name='$name', columns=${columns.values.sortedBy { it.name }}, foreignKeys=$foreignKeys, indices=$indices}"
}

/** [createdFrom]: 1 when the column comes from an entity, 2 when it is read from the database. */
class ColumnSchema(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int,
) {
    /** SQLite's type affinity of [type]. */
    val affinity: String
        get() {
            val upper = type.uppercase(Locale.US)
            return when {
                "INT" in upper -> "INTEGER"
                "CHAR" in upper || "CLOB" in upper || "TEXT" in upper -> "TEXT"
                "BLOB" in upper -> "BLOB"
                "REAL" in upper || "FLOA" in upper || "DOUB" in upper -> "REAL"
                else -> "NUMERIC"
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnSchema) return false
        if (primaryKeyPosition != other.primaryKeyPosition || name != other.name || notNull != other.notNull) return false
        // A default value is compared only when the entity declares one, or when both sides come from the same place.
        if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null && !sameDefault(defaultValue, other.defaultValue)) return false
        if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null && !sameDefault(other.defaultValue, defaultValue)) return false
        if (createdFrom != 0 && createdFrom == other.createdFrom &&
            (if (defaultValue != null) !sameDefault(defaultValue, other.defaultValue) else other.defaultValue != null)
        ) return false
        return affinity == other.affinity
    }

    override fun hashCode(): Int = ((name.hashCode() * 31 + affinity.hashCode()) * 31 + (if (notNull) 1231 else 1237)) * 31 + primaryKeyPosition

    override fun toString(): String =
        "Column{name='$name', type='$type', affinity='$affinity', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='${defaultValue ?: "undefined"}'}"

    private companion object {
        /** Equal, or equal once the outer parentheses of [current] are taken off. */
        fun sameDefault(current: String, other: String?): Boolean {
            if (current == other) return true
            if (current.length < 2 || current.first() != '(' || current.last() != ')') return false
            return current.substring(1, current.length - 1).trim() == other
        }
    }
}

class ForeignKeySchema(
    @JvmField val referenceTable: String,
    @JvmField val onDelete: String,
    @JvmField val onUpdate: String,
    @JvmField val columnNames: List<String>,
    @JvmField val referenceColumnNames: List<String>,
) {
    override fun equals(other: Any?): Boolean =
        other is ForeignKeySchema && referenceTable == other.referenceTable && onDelete == other.onDelete &&
            onUpdate == other.onUpdate && columnNames == other.columnNames && referenceColumnNames == other.referenceColumnNames

    override fun hashCode(): Int = listOf(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames).hashCode()

    override fun toString(): String =
        "ForeignKey{referenceTable='$referenceTable', onDelete='$onDelete', onUpdate='$onUpdate', columnNames=$columnNames, referenceColumnNames=$referenceColumnNames}"
}

class IndexSchema(
    @JvmField val name: String,
    @JvmField val unique: Boolean,
    @JvmField val columns: List<String>,
    @JvmField val orders: List<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is IndexSchema || unique != other.unique || columns != other.columns || orders != other.orders) return false
        // Room names its own indices index_<table>_<columns>; any such name matches any other.
        return if (name.startsWith("index_")) other.name.startsWith("index_") else name == other.name
    }

    override fun hashCode(): Int = ((if (name.startsWith("index_")) "index_".hashCode() else name.hashCode()) * 31 + columns.hashCode()) * 31 + orders.hashCode()

    override fun toString(): String = "Index{name='$name', unique=$unique, columns=$columns, orders=$orders}"
}
