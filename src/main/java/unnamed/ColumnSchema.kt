package unnamed

/**
 * One column of a table as the schema check sees it: [primaryKeyPosition] is the column's 1-based place in the
 * primary key (0 when it is not part of it); [createdFrom] is 1 for the expected schema, 2 for one read from the file.
 */
class ColumnSchema(
    @JvmField val name: String,
    @JvmField val type: String?,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int,
) {
    /** SQLite's type affinity of the declared type. */
    val affinity: String
        get() {
            val t = type?.uppercase() ?: return "BLOB"
            return when {
                "INT" in t -> "INTEGER"
                "CHAR" in t || "CLOB" in t || "TEXT" in t -> "TEXT"
                "BLOB" in t -> "BLOB"
                "REAL" in t || "FLOA" in t || "DOUB" in t -> "REAL"
                else -> "NUMERIC"
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnSchema) return false
        if (name != other.name || primaryKeyPosition != other.primaryKeyPosition || notNull != other.notNull) return false
        if (affinity != other.affinity) return false
        // An expected default is compared with the one found in the file.
        val expected = if (createdFrom == 1) this else if (other.createdFrom == 1) other else null
        val found = if (expected === this) other else this
        if (expected != null && expected.defaultValue != null && expected.defaultValue != found.defaultValue) return false
        return true
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + affinity.hashCode()) * 31 + (if (notNull) 1231 else 1237) + primaryKeyPosition

    override fun toString(): String =
        "Column{name='$name', type='$type', affinity='$affinity', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='${defaultValue ?: "undefined"}'}"
}
