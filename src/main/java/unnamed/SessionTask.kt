/*
 * Runs one of three suspendable tasks chosen by kind, each making a single suspending call. Kind 0
 * moves an anchored state toward a target value. Kind 1 runs a block inside a new scope through
 * ScopeBuilders.runInScope. Any other kind runs a block through a mutation guard at a given
 * priority. invoke builds a fresh instance from the captured fields and starts it, and label
 * records whether the suspending call has been made.
 */
package unnamed

/** Several coroutine bodies share this class; [kind] selects the one that runs. */
class SessionTask : SuspendLambdaBase, UnaryFunction {
    /**
     * False before the suspending call and true after it; a resume with true only checks the
     * result for a failure.
     */
    @JvmField
    var label: Boolean = false

    /**
     * Values 0 and 1 pick their own branch. Any other value takes the mutation-guard branch, and
     * invoke rebuilds such an instance with kind 2.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val block: LambdaFunction?

    constructor(
        owner: TaskOwner,
        tag: TaskTag?,
        config: TaskConfig,
        action: Conversation,
        completion: Continuation,
    ) : super(1, completion) {
        // Kind 1 keeps the owner in first, the config in second and the action in block.
        kind = 1
        first = owner
        second = config
        block = action
    }

    constructor(
        receiver: Any?,
        value: Enum<*>?,
        action: LambdaFunction?,
        completion: Continuation,
        kind: Byte,
    ) : super(1, completion) {
        this.kind = kind
        first = receiver
        second = value
        block = action
    }

    /**
     * value is the completion; the new instance gets its own label, so one SessionTask can be
     * invoked more than once.
     */
    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val block = this.block
        val second = this.second
        val first = this.first
        val completion = value as Continuation
        return when (kind.toInt()) {
            0 -> SessionTask(
                first as AnchoredState?,
                second as AnchorValue?,
                block as CallbackFunction?,
                completion,
                0,
            ).invokeSuspend(Unit)
            1 -> SessionTask(
                first as TaskOwner,
                null,
                second as TaskConfig,
                block as Conversation,
                completion,
            ).invokeSuspend(Unit)
            else -> SessionTask(
                first as MutationGuard?,
                second as MutationPriority?,
                block as Conversation?,
                completion,
                2,
            ).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val block = this.block
        val second = this.second
        val first = this.first
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (kind.toInt()) {
            // Sets the drag target, then runs the caller's block through AnchorActions.perform;
            // the target value is applied only after that finishes.
            0 -> {
                val target = second as AnchorValue
                val state = first as AnchoredState
                if (label) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    (state.dragTarget as ObservableState).value = target
                    val stateLambda = AnchoredStateLambda(3)
                    stateLambda.state = state
                    val stateBlock = AnchoredStateBlock(block as CallbackFunction, state, null, 4)
                    label = true
                    if (AnchorActions.perform(stateLambda, stateBlock, this) === suspended) {
                        return suspended
                    }
                }

                // Once the block has finished, apply the target if it is accepted.
                if ((state.confirmValueChange as UnaryFunction).invoke(target) as Boolean) {
                    // Position of the target among the anchors, applied to the offset together
                    // with the current velocity.
                    val position = state.anchors().positionOf(target)
                    (state.offsetAnimator as AnimatedOffset).update(
                        position,
                        (state.velocity as FloatValueState).floatValue(),
                    )
                    (state.settledValue as ObservableState).value = target
                    (state.currentValue as ObservableState).value = target
                }

                return Unit
            }

            // Returns whatever runInScope returns, including the suspended marker; on resume, the
            // resumed result becomes the task's result.
            1 -> {
                val owner = first as TaskOwner
                if (label) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scopedBlock = ScopedTaskBlock(owner, second as TaskConfig, block as Conversation, null)
                    label = true
                    return ScopeBuilders.runInScope(this, scopedBlock)
                }
                return result
            }

            else -> {
                // Same shape as kind 1, with guard.mutate at the given priority as the single
                // suspending call.
                if (label) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val guard = first as MutationGuard
                    val priority = second as MutationPriority
                    val action = block as Conversation
                    label = true
                    return guard.mutate(priority, action, this)
                }
                return result
            }
        }
    }
}
