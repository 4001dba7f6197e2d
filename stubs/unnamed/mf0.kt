// Stands in for Room's DBUtil (performSuspending / performInTransactionSuspending; the runtime is not served).
package unnamed

object mf0 {
    /** (U) Two icons' images. */
    @JvmStatic fun q(): ImageVector = Q
    @JvmStatic fun r(): ImageVector = R
    private val Q = ImageVector("mf0.q")
    private val R = ImageVector("mf0.r")

    /** Runs [block] with the connection: in a transaction when [inTransaction], read-only when [isReadOnly]. */
    @JvmStatic
    suspend fun <R> B(block: (SqliteDatabase) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        db.perform(isReadOnly, inTransaction, block)

    /** Runs the suspending [block] in one transaction. */
    @JvmStatic
    suspend fun <R> A(block: suspend () -> R, db: RoomDatabase): R = db.withTransaction(block)
}
