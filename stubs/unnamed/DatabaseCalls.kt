// Stands in for Room's withTransaction called from a hand-written state machine (the runtime is not served).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object DatabaseCalls {
    /** Runs [block] in one transaction of [db] for [continuation]; the result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runQuery(continuation: Continuation<Any?>, block: suspend () -> Any?, db: RoomDatabase): Any? {
        val call: suspend () -> Any? = { db.withTransaction(block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
