// Stands in for Room's statement helpers (androidx.room.util SQLiteStatementUtil / closeFinally; not served).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted

object CursorUtil {
    /** (A) A saved-state handle's defaults: a copy of [arguments] (empty for none). */
    @JvmStatic
    fun k(arguments: android.os.Bundle?): android.os.Bundle = android.os.Bundle(arguments ?: android.os.Bundle.EMPTY)

    /** The index of column [name], also found when the statement names it in backticks; -1 when absent. */
    @JvmStatic
    fun getColumnIndex(statement: SqliteCursor, name: String): Int {
        val index = statement.getColumnIndex(name)
        if (index >= 0) return index
        return statement.getColumnIndex("`$name`")
    }

    @JvmStatic
    fun getColumnIndexOrThrow(statement: SqliteCursor, name: String): Int {
        val index = getColumnIndex(statement, name)
        if (index >= 0) return index
        val names = (0 until statement.getColumnCount()).joinToString { statement.getColumnName(it) }
        throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$names]")
    }

    /** Closes [statement]; a failure while closing is added to [error] when there is one. */
    @JvmStatic
    fun closeCursor(statement: AutoCloseable?, error: Throwable?) {
        if (statement == null) return
        if (error == null) {
            statement.close()
            return
        }
        try {
            statement.close()
        } catch (closeError: Throwable) {
            error.addSuppressed(closeError)
        }
    }

    @JvmStatic
    fun r(statement: AutoCloseable?, error: Throwable?) = closeCursor(statement, error)

    /** Runs a datastore transaction in its own coroutine scope. */
    @JvmStatic
    suspend fun runInScope(state: TransactionState): Any? = kotlinx.coroutines.coroutineScope { state.run() }

    // kotlin's CoroutineContext.Element defaults (get, minusKey, plus) for the first commit's context elements.
    @JvmStatic
    fun get(element: ContextElement, key: ContextKeyType): ContextElement? = if (element.key == key) element else null

    @JvmStatic
    fun minusKey(element: ContextElement, key: ContextKeyType): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    @JvmStatic
    fun plus(element: ContextElement, context: CoroutineContext): CoroutineContext = ContextElement.plusContext(element, context)

    /** The continuation wrapped by its context's dispatcher (kotlin's intercepted()). */
    @JvmStatic
    fun intercepted(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        continuation.intercepted()
}
