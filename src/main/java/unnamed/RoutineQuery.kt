package unnamed

/** A write to the routines table on the database's connection; kind 0 turns routine [id] on ([force] true) or off. */
class RoutineQuery(private val kind: Int) : (SqliteDatabase) -> Any? {
    @JvmField var force: Boolean = false
    @JvmField var id: Long = 0

    override fun invoke(db: SqliteDatabase): Any? {
        db.prepare("UPDATE routines SET enabled = ? WHERE id = ?").use {
            it.bindLong(1, if (force) 1L else 0L)
            it.bindLong(2, id)
            it.step()
        }
        return Unit
    }
}
