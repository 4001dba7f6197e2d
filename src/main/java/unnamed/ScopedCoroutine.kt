/*
 * Acts as suspend lambdas of arity three. The kind selects between finishing a FinalStep and
 * running a ScopeBlock inside a ClosableScope. Each invoke builds a fresh instance and starts it
 * with Unit. The started flag tells invokeSuspend whether this is the first run or a resumption
 * after suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CoroutineUtils as ResultChecks

class ScopedCoroutine : ContinuationBase, ThreeArgBlock {
	@JvmField
	var started = false
	@JvmField
	val kind: Byte
	@JvmField
	var owner: Any? = null

	constructor(fy: FinalStep, completion: Continuation<Any?>?) : super(3, completion) {
		kind = 0
		owner = fy
	}

	constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
		kind = 1
	}

	override operator fun invoke(scope: Any?, any: Any?, p2: Any?): Any? {
		when (kind.toInt()) {
			0 -> return ScopedCoroutine(owner as FinalStep, p2 as Continuation<Any?>?).invokeSuspend(
					Unit
			)
			else -> {
				val fy: Any? = scope
				val continuation: Continuation<Any?>? = p2 as Continuation<Any?>?
				val innerCoroutine = ScopedCoroutine(3, continuation)
				innerCoroutine.owner = fy
				val r: Any? = Unit
				return innerCoroutine.invokeSuspend(r)
			}
		}
	}

	override fun invokeSuspend(p1: Any?): Any? {
		when (kind.toInt()) {
			0 -> {
				if (started) {
					ResultChecks.ensureSuccess(p1)
					return Unit
				}
				ResultChecks.ensureSuccess(p1)

				val r = owner as FinalStep
				started = true

				// This object is the continuation, so when finish suspends, the resumption
				// re-enters invokeSuspend with started set and returns Unit.
				if (r.finish(this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
				return Unit
			}
			else -> {
				val r = owner
				val coroutine = p1
				if (started) {
					ResultChecks.ensureSuccess(coroutine)
					return coroutine
				} else {
					ResultChecks.ensureSuccess(coroutine)
					val _owner = null
					// The scope reference is cleared before launching. The block then runs within
					// the scope's context with this object as its continuation, while a closed
					// scope fails instead.
					owner = _owner
					started = true
					val holder = r as ClosableScope
					if (!holder.closed.get()) {
						val block = ScopeBlock(holder, null)
						return Launch.within(holder.context, block, this)
					} else {
						StateErrors.fail("This scope has already been closed.")
						return null
					}
				}
			}
		}
	}
}
