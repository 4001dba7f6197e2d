/*
 * Makes one call to Client.submitDefaults with the key that ImmutableMapFactory.get returns for
 * source and the map held by valueHolder. Both variants run the same body, and create passes the
 * variant on. If the call suspends, the suspended marker is returned; otherwise, and also on the
 * later resume, the result is Unit.
 */
package unnamed

class SuspendCallContinuation2(
    @JvmField val client: Client,
    @JvmField val source: Source,
    @JvmField val valueHolder: ValueHolder,
    completion: Continuation?,
    @JvmField val variant: Byte,
) : ContinuationBase(2, completion), BinaryOperation {

    // false until the suspending call has been started
    @JvmField
    var called: Boolean = false

    /**
     * Both branches pass on the captured values and the variant; the value argument is not used.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (variant) {
            0.toByte() -> SuspendCallContinuation2(client, source, valueHolder, completion, 0)
            else -> SuspendCallContinuation2(client, source, valueHolder, completion, 1)
        }
    }

    override fun combine(param: Any?, param2: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val scope = param as Scope
        val completion = param2 as Continuation
        return when (variant) {
            0.toByte() -> (create(completion, scope) as SuspendCallContinuation2).invokeSuspend(unit)
            else -> (create(completion, scope) as SuspendCallContinuation2).invokeSuspend(unit)
        }
    }

    /**
     * outcome starts as Unit, which is what a resumed call returns once called is already set.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (variant) {
            0.toByte() -> {
                val ft: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                CoroutineUtils.throwOnFailure(result)
                if (called) {
                    if (!called) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val key: String = ImmutableMapFactory
                        .get(source, valueHolder.getValue() as Map<*, *>) as String
                    // called is set before submitting, so a resume after a suspension does not
                    // submit again.
                    called = true
                    // The result of submitDefaults is dropped unless it is the suspended marker.
                    if (Client.submitDefaults(client, key, null, this, 14) === ft) {
                        outcome = ft
                    }
                }
                return outcome
            }
            else -> {
                // Same lookup and single submission as variant 0, with the same arguments.
                val ft: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                CoroutineUtils.throwOnFailure(result)
                if (called) {
                    if (!called) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    val key: String = ImmutableMapFactory
                        .get(source, valueHolder.getValue() as Map<*, *>) as String
                    called = true
                    if (Client.submitDefaults(client, key, null, this, 14) === ft) {
                        outcome = ft
                    }
                }
                return outcome
            }
        }
    }
}
