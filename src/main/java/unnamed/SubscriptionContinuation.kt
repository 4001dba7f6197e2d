/*
 * Runs as a resumable state machine. invoke builds a fresh instance with the same scope, source
 * and mode and starts it, and each later resume re-enters invokeSuspend, which uses label to tell
 * where it left off. Mode 0 takes an HttpRequestBuilder2 as its source, and mode 1 takes a
 * BiInvokable. Mode 0 ends by resuming the scope's source with the LockResult, while mode 1
 * returns whatever runWithContext produces.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// The data store its bodies read and update (FlowCollectorLike is a callback's name elsewhere).
import unnamed.DataStoreScope as FlowCollectorLike

/**
 * Coroutine body with two modes.
 * Mode 0 reads through the scope, under the runner's lock when the request still has tasks,
 * and hands the result to the scope's source.
 * Mode 1 runs an update block inside a context element that records the updating scope.
 */
internal class SubscriptionContinuation private constructor(
        private val scope: FlowCollectorLike,
        private val source: Any?,
        private val mode: Byte,
        completion: Continuation<Any?>?
) : ContinuationBase(1, completion), Invokable {
    /**
     * Starts at 0 and is set before each call that may suspend, so the next invokeSuspend takes
     * the matching branch.
     */
    private var label = 0

    constructor(request: HttpRequestBuilder2, scope: FlowCollectorLike, completion: Continuation<Any?>?) :
            this(scope, request, 0, completion)

    constructor(scope: FlowCollectorLike, block: BiInvokable, completion: Continuation<Any?>?) :
            this(scope, block, 1, completion)

    override fun invoke(param: Any?): Any? {
        // Creating a new instance for each call keeps label at 0 for every run instead of sharing
        // one state machine.
        val completion = param as Continuation<Any?>
        return if (mode.toInt() == 0) {
            SubscriptionContinuation(source as HttpRequestBuilder2, scope, completion).invokeSuspend(Unit)
        } else {
            SubscriptionContinuation(scope, source as BiInvokable, completion).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode.toInt() == 0) {
            val it = source as HttpRequestBuilder2
            val value: LockResult
            when (label) {
                0 -> {
                    checkResult(result)
                    val cx = ScopeTask(scope, null, 0)
                    // A null or empty task list takes the runLocked branch, and only a list with
                    // at least one entry goes through the mutex runner; for example, tasks = []
                    // gives label 1.
                    val n = it.tasks as List<*>?
                    if (n?.isEmpty() == false) {
                        val runner = scope.mutexRunner()
                        val task = RequestTask(scope, cx, it, null)
                        label = 2
                        val locked = runner.runWithLock(this, task)
                        if (locked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        value = locked as LockResult
                    } else {
                        label = 1
                        val read = scope.runLocked(false, cx, this)
                        if (read === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        value = read as LockResult
                    }
                }
                // Resumed after a lock call suspended; the resume value is the LockResult that the
                // call would otherwise have returned directly.
                1, 2 -> {
                    checkResult(result)
                    value = result as LockResult
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return scope.source.resume(value)
        }
        val snapshot: StateSnapshot?
        when (label) {
            0 -> {
                checkResult(result)
                label = 1
                snapshot = null
            }
            1 -> {
                checkResult(result)
                snapshot = result as StateSnapshot?
            }
            // Resumed after runWithContext suspended, so its result is the final value and is
            // returned as is.
            2 -> {
                checkResult(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // If a context element from an outer update is already present, it is checked against this
        // scope and chained as the new element's parent.
        val parent = context.get(ContextKeys.UPDATE) as UpdateContextElement?
        parent?.checkOwner(scope)
        val element = UpdateContextElement(parent, scope)
        val task = UpdateTask(scope, source as BiInvokable, snapshot, null)
        label = 2
        return runWithContext(element, task, this)
    }
}
