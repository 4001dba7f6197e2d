/*
 * Wraps block as a suspend lambda. combine clones the lambda with create, passing the receiver,
 * and runs the clone at once with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Suspend lambdas that run [block]; kind 2 first requires a TransactionElement in the scope's context.
class WithTransactionLambda(
    private val kind: Byte,
    completion: Continuation<Any?>?,
    private val block: Invokable,
) : SuspendLambdaBase(2, completion),
    BinaryOperation {
    private var receiver: Any?

    init {
        this.receiver = null
    }

    constructor(completion: Continuation<Any?>?, block: Invokable) : this(2, completion, block)

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val lambda = WithTransactionLambda(kind, completion, block)
        // receiver is set only here, so the transaction check works only on instances made by
        // create.
        lambda.receiver = value
        return lambda
    }

    override fun combine(receiver: Any?, completion: Any?): Any? {
        val unit: Any? = Unit
        return (create(
            completion as Continuation<Any?>,
            receiver
        ) as WithTransactionLambda)
            .invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Kinds 0 and 1 run block directly. Every other kind, not just 2, casts receiver to
        // CoroutineScope and throws IllegalStateException through error when its context lacks
        // TransactionElement.Key.
        return when (kind.toInt()) {
            0, 1 -> block.invoke(this)
            else -> {
                val scope = this.receiver as CoroutineScope
                if (scope.coroutineContext[TransactionElement.Key] != null) {
                    block.invoke(this)
                } else {
                    error(
                        "Expected a TransactionElement in the CoroutineContext but none was found.",
                    )
                }
            }
        }
    }
}
