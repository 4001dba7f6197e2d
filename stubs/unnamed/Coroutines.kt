// Stands in for kotlinx.coroutines' builders (launch, coroutineScope) under the name the first
// commit's files call them by, handing on to kotlinx.coroutines. A block is one of the app's
// suspend lambdas: a function of (receiver, continuation) that returns COROUTINE_SUSPENDED while it
// waits.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object Coroutines {
    /** launch(scope, context, block, mask): the default start; a null context adds nothing. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { run(block, this) }

    /** Runs block in a new child scope and returns its result once every child has finished. */
    @JvmStatic
    suspend fun coroutineScope(block: Any?): Any? = kotlinx.coroutines.coroutineScope { run(block, this) }

    /** A screen model's scope (viewModelScope). */
    @JvmStatic
    fun l0(model: ScreenModel): CoroutineScope = model.viewModelScope

    /** Cancels [scope] with [cause]. */
    @JvmStatic
    fun Q(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** Calls block with receiver and the caller's continuation, as a compiled suspend call would. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun run(block: Any?, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, c)
        }

    /** A UI toolkit composable called under this name (name, tag, flag, callback); the toolkit stand-in renders nothing for it. */
    @JvmStatic
    fun run(name: String?, tag: String?, checked: Boolean, onChange: CancellableCallback?, composer: Composer, changed: Int, level: Byte) {
    }
}
