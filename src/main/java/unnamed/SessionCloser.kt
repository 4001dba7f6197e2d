/*
 * Runs a holder's delayed action as a hand-written suspend state machine. The first invoke reads
 * the delay from the holder's delay configuration and suspends, and the resumed invoke performs
 * the action. The mode byte, fixed at construction, picks which of the holder's two slots is
 * finished afterwards. Mode 0 marks the first slot fired and cancels and clears its job and value,
 * and mode 1 does the same for the second slot. combine builds a fresh instance bound to the given
 * completion and runs it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Waits for the configured delay and runs the holder's action. Modes 0 and 1 also give feedback
 * when enabled and clear their own job; any other mode only runs the action.
 */
class SessionCloser(
    private val holder: SessionHolder,
    completion: Continuation<*>?,
    private val mode: Byte,
) : ContinuationBase(2, completion), BinaryOperation {
    /**
     * False on the first entry and true once the delay has been requested, so the resumed call
     * goes straight to the action instead of delaying again.
     */
    private var started = false

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // Any mode other than 0 or 1 is rebuilt as mode 2, which behaves like every other mode
        // outside 0 and 1.
        return when (mode) {
            0.toByte() -> SessionCloser(holder, completion, 0)
            1.toByte() -> SessionCloser(holder, completion, 1)
            else -> {
                SessionCloser(holder, completion, 2)
            }
        }
    }

    /**
     * Each combine call starts a new instance with Unit as its first result, so this instance's
     * own started flag is left untouched.
     */
    override fun combine(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as SessionCloser).invoke(Unit)

    override operator fun invoke(result: Any?): Any? {
        val unit: Unit
        val suspended: Any?
        when (mode) {
            0.toByte() -> {
                suspended = COROUTINE_SUSPENDED
                unit = Unit
                when (started) {
                    false -> {
                        Results.throwOnFailure(result)
                        val delayMillis = ValueCodec.currentValue(holder, NodeKeys.delayConfig).delayMillis()
                        // The flag is set before delaying because a suspended delay later resumes
                        // this same object through invoke.
                        started = true
                        if (Delays.delay(delayMillis, this@SessionCloser) == suspended) return suspended
                    }
                    true -> Results.throwOnFailure(result)
                    else -> {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The action runs before feedback and before the slot is cleared, so it still sees
                // the holder's first job and value.
                val action = holder.action
                action?.run()
                if (holder.feedbackEnabled) {
                    (ValueCodec.currentValue(holder, NodeKeys.releasable) as Releasable).release(0)
                }
                // The slot is marked fired before its job is cancelled; then the job and value are
                // both nulled so later code finds the slot empty.
                holder.firstFired = true
                val firstJob = holder.firstJob
                if (firstJob != null) firstJob.cancel(null)
                holder.firstJob = null
                holder.firstValue = null

                return unit
            }
            1.toByte() -> {
                suspended = COROUTINE_SUSPENDED
                unit = Unit
                when (started) {
                    false -> {
                        Results.throwOnFailure(result)
                        val delayMillis = ValueCodec.currentValue(holder, NodeKeys.delayConfig).delayMillis()
                        started = true
                        if (Delays.delay(delayMillis, this@SessionCloser) == suspended) return suspended
                    }
                    true -> Results.throwOnFailure(result)
                    else -> {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = holder.action
                action?.run()
                if (holder.feedbackEnabled) {
                    (ValueCodec.currentValue(holder, NodeKeys.releasable) as Releasable).release(0)
                }
                holder.secondFired = true
                val secondJob = holder.secondJob
                if (secondJob != null) secondJob.cancel(null)
                holder.secondJob = null
                holder.secondValue = null

                return unit
            }
            else -> {
                suspended = COROUTINE_SUSPENDED
                unit = Unit
                when (started) {
                    false -> {
                        Results.throwOnFailure(result)
                        val delayMillis = ValueCodec.currentValue(holder, NodeKeys.delayConfig).delayMillis()
                        started = true
                        if (Delays.delay(delayMillis, this@SessionCloser) == suspended) return suspended
                    }
                    true -> Results.throwOnFailure(result)
                    else -> {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = holder.action
                action?.run()

                return unit
            }
        }

    }
}
