// Stands in for kotlinx.coroutines' builders under the obfuscated name the tool runner calls:
// H is launch (its Job as u25), M is withContext. A block is one of the app's suspend lambdas.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx.coroutines' dispatcher. */
typealias eg1 = kotlinx.coroutines.CoroutineDispatcher

object q62 {
    /** launch(scope, context, block, mask) with the default start. */
    @JvmStatic
    fun H(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): u25 =
        u25(Coroutines.launch(scope, context, block, mask))

    /** withContext(context) { block }: the block's result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <T> M(context: CoroutineContext, block: Any?): T = withContext(context) { Coroutines.run(block, this) } as T

    /** withContext(context) { block } for a block typed as a suspend function of the scope. */
    @JvmStatic
    suspend fun <T> M(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T = withContext(context) { block(this) }
}
