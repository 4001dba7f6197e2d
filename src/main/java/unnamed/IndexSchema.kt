package unnamed

/** An index of a table: its name, whether it is unique, its columns and their orders (ASC, DESC). */
data class IndexSchema(
    @JvmField val name: String,
    @JvmField val unique: Boolean,
    @JvmField val columns: List<String>,
    @JvmField val orders: List<String>,
)
