/*
 * Runs one of four suspendable bodies selected by id, as a state machine. invoke first calls b,
 * which makes a new instance with the same target and id and stores the scope in receiver, then
 * starts that instance with v(Unit). v checks started to tell the first entry from a resume. On
 * the first entry it runs the body up to its suspension point; on a resume it continues from there
 * with the result passed in. Each invoke runs a new instance, so started and receiver belong to
 * one run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Restricted suspend lambda that carries four bodies, chosen by [id]:
 * 0 calls [ha5.i] on the scope, 1 yields the items of a [pu3] and then closes it,
 * 2 and 3 forward every initial-pass pointer event to a [kq1] or an [nh5].
 */
class CoroutineLambda2(
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val id: Byte,
) : yd4(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the body has run up to its suspension point.
    @JvmField var started: Boolean = false

    // Scope the lambda was invoked on.
    @JvmField var receiver: Any? = null

    /**
     * Each branch casts target to the type its id expects, so a target of the wrong type fails
     * here with a ClassCastException before any body runs.
     */
    override fun b(completion: Continuation<*>, value: Any?): Continuation<*> {
        when (id.toInt()) {
            0 -> {
                val lambda = CoroutineLambda2(target as xw3, completion, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = CoroutineLambda2(target as pu3, completion, 1)
                lambda.receiver = value
                return lambda
            }
            2 -> {
                val lambda = CoroutineLambda2(target as kq1, completion, 2)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = CoroutineLambda2(target as nh5, completion, 3)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Ids 0 and 1 return whatever v returns, which is either a final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val scope = value as b95
                return (b(completion as Continuation<*>, scope) as CoroutineLambda2).v(Unit)
            }
            1 -> {
                val sequenceScope = value as ms4
                return (b(completion as Continuation<*>, sequenceScope) as CoroutineLambda2).v(Unit)
            }
            // Ids 2 and 3 return COROUTINE_SUSPENDED whatever v returns, because their body loops
            // and does not complete on its own.
            2 -> {
                val scope = value as b95
                (b(completion as Continuation<*>, scope) as CoroutineLambda2).v(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> {
                val scope = value as b95
                (b(completion as Continuation<*>, scope) as CoroutineLambda2).v(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun v(result: Any?): Any? {
        var outcome = result
        when (id.toInt()) {
            0 -> {
                val scope = receiver as b95?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        no2.Y(outcome)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // On the first entry receiver is cleared before the call, and the result of
                    // ha5.i is returned as it is, whether or not it suspended.
                    no2.Y(outcome)
                    val pass = target as xw3
                    receiver = null
                    started = true
                    outcome = ha5.i(scope, pass, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val source = target as pu3
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    no2.Y(outcome)
                } else {
                    no2.Y(outcome)
                    val sequenceScope = receiver as ms4
                    // The items come from a stream of source.l. If there are none, the body goes
                    // straight to closing source and returns Unit.
                    val iterator = source.l.stream().iterator()
                    started = true
                    val step: Any
                    if (!iterator.hasNext()) {
                        step = Unit
                    } else {
                        // Hand the remaining items to the sequence iterator and suspend.
                        sequenceScope.n = iterator
                        sequenceScope.l = 2
                        sequenceScope.o = this
                        step = suspended
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                // This is reached either when there were no items or on the resume that follows
                // the suspension above, so source is closed in both cases.
                source.close()
                return Unit
            }
            2 -> {
                val scope = receiver as b95
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    no2.Y(outcome)
                } else {
                    no2.Y(outcome)
                    receiver = scope
                    started = true
                    // Each call to scope.a with xw3.Initial either returns an event at once or
                    // suspends. When it suspends, the event arrives later as the result on resume
                    // and is handled by the loop below.
                    outcome = scope.a(xw3.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The loop handles one event, then asks for the next, and keeps going as long as
                // events arrive without suspending. For example, two events that are ready at once
                // both reach target before COROUTINE_SUSPENDED is returned. receiver and started
                // are set again before each request, so a resume finds the same state.
                do {
                    val event = outcome as ww3
                    (target as kq1).n(!rq4.a(event))
                    receiver = scope
                    started = true
                    outcome = scope.a(xw3.Initial, this)
                } while (outcome !== suspended)
                return suspended
            }
            else -> {
                // This body is the same as id 2, except that the target is cast to nh5 and each
                // flag goes to its w instead of n.
                val scope = receiver as b95
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    no2.Y(outcome)
                } else {
                    no2.Y(outcome)
                    receiver = scope
                    started = true
                    outcome = scope.a(xw3.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = outcome as ww3
                    (target as nh5).w(!rq4.a(event))
                    receiver = scope
                    started = true
                    outcome = scope.a(xw3.Initial, this)
                } while (outcome !== suspended)
                return suspended
            }
        }
    }
}
