package unnamed

/** A foreign key of a table: the referenced table, its ON DELETE and ON UPDATE actions, and the column pairs. */
data class ForeignKeySchema(
    @JvmField val referenceTable: String,
    @JvmField val onDelete: String,
    @JvmField val onUpdate: String,
    @JvmField val columnNames: List<String>,
    @JvmField val referenceColumnNames: List<String>,
)
