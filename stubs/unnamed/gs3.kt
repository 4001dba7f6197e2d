// Stands in for Room's pooled connection / Transactor (the runtime is not served): a connection of a database that
// tells whether the caller is in a transaction and runs a block in one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room's raw-connection holder: [a] is the connection a callback runs on. */
interface e64 {
    fun a(): SqliteDatabase
}

/** Room's transaction body: [callback] runs on the transaction's connection. */
class j80(@JvmField val completion: Continuation<*>?, @JvmField val callback: kq1)

/** Room's transaction type (SQLiteTransactionType) under the compiled code's name. */
typealias bt5 = TransactionType

class gs3(@JvmField val b: SqliteDatabase, @JvmField val database: RoomDatabase) : e64 {
    /** Whether the calling coroutine runs inside a transaction of [database]. */
    suspend fun check(): Boolean = coroutineContext[TransactionElement]?.database === database

    /** [check] called with an explicit continuation (DatabaseSyncRoutine kind 1). */
    @Suppress("UNCHECKED_CAST")
    fun c(continuation: Continuation<*>): Any? = this::check.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    /** The raw connection. */
    override fun a(): SqliteDatabase = b

    /** [perform] of [block] (a j80: a callback on the raw connection) with an explicit continuation. */
    @Suppress("UNCHECKED_CAST")
    fun e(type: TransactionType, block: j80, continuation: Continuation<*>): Any? =
        suspend { perform(type) { block.callback.invoke(b) } }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Runs [block] in a transaction of [database] (joining the caller's when there is one). */
    suspend fun <R> perform(type: TransactionType, block: suspend () -> R): R = database.withTransaction(block)
}
