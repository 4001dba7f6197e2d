/*
 * combine runs, through CursorUtil.runInScope, a TransactionState built from the item and the
 * stored transform, serializer, initial value and overwrite flag.
 */
package unnamed

class UpdateDataLambda(private val serializer: Serializer, private val transform: suspend (Any?) -> Any?, private val initialValue: Any?, private val overwrite: Boolean) {
    suspend fun combine(item: Any?) {
        CursorUtil.runInScope(TransactionState(transform, serializer, item, initialValue, overwrite, null))
    }

}
