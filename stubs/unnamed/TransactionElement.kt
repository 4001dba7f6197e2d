// Stands in for Room's TransactionElement (not served): marks a coroutine that runs inside a database transaction,
// and holds the thread the transaction is bound to.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class TransactionElement(
    @JvmField val database: RoomDatabase,
    @JvmField val dispatcher: CoroutineDispatcher,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
