// Stands in for Room's pooled connection / Transactor (the runtime is not served): a connection of a database that
// tells whether the caller is in a transaction and runs a block in one.
package unnamed

import kotlin.coroutines.coroutineContext

class gs3(@JvmField val b: SqliteDatabase, @JvmField val database: RoomDatabase) {
    /** Whether the calling coroutine runs inside a transaction of [database]. */
    suspend fun check(): Boolean = coroutineContext[TransactionElement]?.database === database

    suspend fun c(): Boolean = check()

    /** Runs [block] in a transaction of [database] (joining the caller's when there is one). */
    suspend fun <R> perform(type: TransactionType, block: suspend () -> R): R = database.withTransaction(block)
}
