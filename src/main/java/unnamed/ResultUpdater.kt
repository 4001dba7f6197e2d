/*
 * Runs one of five suspendable jobs chosen by the kind byte, each using a Long captured at
 * construction. Each is driven by the resumed flag instead of a numeric label. Kind 0 asks a
 * ChatMemory's store to clear for that Long. Kind 1 loads a RoutineResult and copies its name,
 * spec and details into the RoutineSpec. Kinds 2 and 4 animate a value to the offset unpacked from
 * the Long, and kind 3 hands the current target of a TargetHolder to its handler. create rebuilds
 * an instance of the same kind, invoke starts it with Unit, and each branch makes at most one
 * suspending call before returning Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
// Here the name is a node with an offset animation, not the lazy value.
import unnamed.AnimatedNode as EventBody

internal class ResultUpdater(
        kind: Byte,
        private var value: Long,
        completion: Continuation<Unit>?,
        private val arg: Any
) : SuspendLambdaBase(2, completion), BinaryOperation {
    /**
     * Values 0 to 3 select their own branches, and any other value is handled as kind 4 by both
     * create and resume.
     */
    private val kind: Byte = kind
    /**
     * False until the branch's suspending call has been made. On a later resume, true means that
     * call has finished.
     */
    private var resumed = false

    /**
     * Builds kind 3 with value 0; create fills in the real offset afterwards.
     */
    constructor(arg: TargetHolder, completion: Continuation<Unit>) : this(3, 0L, completion, arg)

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> {
                ResultUpdater(0, this.value, completion as Continuation<Unit>, arg as ChatMemory)
            }

            1 -> {
                ResultUpdater(1, this.value, completion as Continuation<Unit>, arg as RoutineSpec)
            }

            2 -> {
                ResultUpdater(2, this.value, completion as Continuation<Unit>, arg as AnimatedValue)
            }

            3 -> {
                val updater = ResultUpdater(arg as TargetHolder, completion as Continuation<Unit>)
                // Kind 3 takes its Long from the packed offset passed as the lambda argument
                // rather than from this instance.
                updater.value = (value as PackedOffset).packed
                updater
            }

            else -> {
                ResultUpdater(4, this.value, completion as Continuation<Unit>, arg as EventBody)
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as ResultUpdater).resume(Unit)

    override fun resume(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                var coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                CoroutineUtils.check(value)

                if (resumed) {
                    if (!resumed) {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val store = (arg as ChatMemory).store

                    // Set before the call so that, if the call suspends, the next resume goes
                    // straight to the end of the branch.
                    resumed = true
                    if (store.clearIfCurrent(this.value, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }

                return Unit
            }

            1 -> {
                val receiver = arg as RoutineSpec
                var coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                CoroutineUtils.check(value)
                // On a resume after suspension, value already carries the loader's result, so it
                // is used as the outcome directly.
                var outcome = value
                if (resumed) {
                    if (!resumed) {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val loader = receiver.loader

                    resumed = true
                    outcome = loader.load(this.value, this)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }

                (outcome as RoutineResult?)?.let {
                    // Only a non-null result changes the receiver. The name and spec go into their
                    // state holders before details and snapshot are written.
                    receiver.nameState.value = it.name
                    receiver.specState.value = it.spec()
                    receiver.details = it.details
                    // The snapshot is read back through currentName and currentSpec after both
                    // states are written, so it reflects the values just set.
                    receiver.snapshot = Pair(receiver.currentName(), receiver.currentSpec())
                }

                return Unit
            }

            2 -> {
                var coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.check(value)
                    } else {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.check(value)

                    val animation = arg as AnimatedValue
                    // The stored Long is turned back into an offset, which becomes the animation
                    // target.
                    val target = PackedOffset.of(this.value)
                    resumed = true
                    val result = AnimatedValue.animateToDefault(animation, target, RequestKey.defaultSpec, null, null, this, 12)
                    if (result === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }

                return Unit
            }

            3 -> {
                val holder = arg as TargetHolder
                val offset = this.value

                var coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.check(value)
                    } else {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.check(value)

                    val target = holder.currentTarget()
                    // With no current target or no handler, the branch returns Unit at once and
                    // never sets resumed.
                    if (target != null) {
                        val node = target.first as TargetNode
                        // The target pair holds the node and its packed size, and both are passed
                        // to the handler.
                        val size = (target.second as PackedSize).packed
                        val handler = holder.handler
                        if (handler != null) {
                            this.value = offset
                            resumed = true
                            val result = handler.handle(node, size, this)
                            if (result === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                var coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.check(value)
                    } else {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.check(value)
                    // Same steps as kind 2, except the animation is taken from the node held in
                    // arg.
                    val animation = (arg as EventBody).animation
                    val target = PackedOffset.of(this.value)
                    resumed = true
                    val result = AnimatedValue.animateToDefault(animation, target, RequestKey.defaultSpec, null, null, this, 12)
                    if (result === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }

                return Unit
            }
        }
    }
}
