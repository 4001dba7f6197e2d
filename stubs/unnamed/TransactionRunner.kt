// Stands in for Room's suspending transaction helper (withTransaction) as ProxyDispatch calls it:
// explicit continuation, the block a suspend lambda seen as a one-argument function.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object TransactionRunner {
    /** Runs [block] in one transaction of [database]; its result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runInTransaction(continuation: Continuation<*>, block: Invokable, database: RoomDatabase): Any? =
        callSuspending(continuation) {
            database.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(c) } }
        }
}
