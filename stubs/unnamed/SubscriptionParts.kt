// Stands in for the data-store library's internals that SubscriptionContinuation (its read and update bodies) calls,
// with only those members: the store's scope, lock runner and source, the read/update tasks and the update context
// element that refuses a nested update of the same store.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** A data store as its read and update bodies reach it: its lock runner, a read under its lock, its source. */
abstract class DataStoreScope {
    abstract fun mutexRunner(): LockRunner

    abstract fun runLocked(write: Boolean, task: ScopeTask, completion: Continuation<*>): Any?

    abstract val source: DataStoreSource
}

/** Runs a task under the store's lock (explicit continuation). */
interface LockRunner {
    fun runWithLock(completion: Continuation<*>, task: RequestTask): Any?
}

/** Where a read's result goes. */
interface DataStoreSource {
    fun resume(result: LockResult): Any?
}

/** The store's state as a locked read gives it. */
interface LockResult

/** A block of two arguments (the update's transform). */
interface BiInvokable : Function2<Any?, Any?, Any?>

/** The read of a store (kind 0) and the read that first runs a request's init tasks. */
class ScopeTask(@JvmField val scope: DataStoreScope, completion: Continuation<*>?, @JvmField val kind: Int)

class RequestTask(@JvmField val scope: DataStoreScope, @JvmField val read: ScopeTask, @JvmField val request: HttpRequestBuilder2, completion: Continuation<*>?)

/** An update of [scope] with [block] from [snapshot], as a block runWithContext runs. */
class UpdateTask(@JvmField val scope: DataStoreScope, @JvmField val block: BiInvokable, @JvmField val snapshot: Any?, completion: Continuation<*>?) :
    Function1<Continuation<Any?>, Any?> {
    override fun invoke(completion: Continuation<Any?>): Any? = block.invoke(snapshot, completion)
}

object ContextKeys {
    @JvmField val UPDATE = object : CoroutineContext.Key<UpdateContextElement> {}
}

/** Marks a coroutine as updating [scope]; an update of the same store inside it is refused. */
class UpdateContextElement(@JvmField val parent: UpdateContextElement?, @JvmField val scope: DataStoreScope) :
    AbstractCoroutineContextElement(ContextKeys.UPDATE) {
    fun checkOwner(store: DataStoreScope) {
        check(scope !== store) { "Calling updateData inside updateData on the same DataStore instance is not supported" }
        parent?.checkOwner(store)
    }
}

/** Rethrows the failure a resumed continuation was given. */
fun checkResult(result: Any?) = Results.throwOnFailure(result)

/** Runs [task] with [element] added to the context (explicit continuation). */
@Suppress("UNCHECKED_CAST")
fun runWithContext(element: CoroutineContext, task: Function1<Continuation<Any?>, Any?>, completion: Continuation<*>): Any? =
    callSuspending(completion) {
        withContext(element) { suspendCoroutineUninterceptedOrReturn<Any?> { c -> task.invoke(c) } }
    }
