/*
 * Collects one of several upstream sources into a ValueCollector, with caseId picking the kind.
 * Cases 0, 1, 2 and the final branch wrap the collector in a forwarding or mode collector and hand
 * it to the source stored in function. Case 3 emits function itself as a single value, case 4
 * collects with an abort marker, and case 5 runs function as a block against a SafeCollector.
 * Every branch except case 3 is a two-step state machine on its own continuation type: label 0
 * starts the collection and label 1 checks the result delivered on resume. function must hold the
 * object matching caseId before invoke is called, since each branch casts it.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.Objects
import kotlin.coroutines.Continuation

class SuspendCallDispatcher(
    @JvmField val caseId: Byte,
) : SuspendFunction {
    /**
     * Holds the source, block or value for the chosen case; a type that doesn't match caseId fails
     * at the cast in invoke.
     */
    @JvmField
    var function: Any? = null

    override fun invoke(
        collector: ValueCollector,
        completion: Continuation<*>?,
    ): Any? {
        when (caseId.toInt()) {
            0 -> {
                // A flagged label marks a continuation that is being resumed and can be reused.
                val continuation =
                    if (completion is StateSourceContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        StateSourceContinuation(this, completion)
                    }
                val result = continuation.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = function as StateSource
                        val forwarding = ForwardingCollector(0.toByte())
                        forwarding.downstream = collector

                        // Orders the store of downstream into the forwarding collector before the
                        // label store and the hand-off to the source.
                        VarHandle.storeStoreFence()
                        // Label becomes 1 before the source is called, so a resume lands in the
                        // result-checking branch.
                        continuation.label = 1
                        // The source's return value is not examined here, and this branch always
                        // reports COROUTINE_SUSPENDED; completion comes back through a resume of
                        // the continuation.
                        source.invoke(forwarding, continuation)
                        return suspended
                    }
                    1 -> {
                        // The resume value is checked for failure and then discarded; the
                        // collection itself yields Unit.
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        // A label other than 0 or 1 goes to illegalState, and null is returned if
                        // that call returns.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val continuation =
                    if (completion is UpstreamSourceContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        UpstreamSourceContinuation(this, completion)
                    }
                val result = continuation.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = function as UpstreamSource
                        val forwarding = ForwardingCollector(1.toByte())
                        forwarding.downstream = collector

                        VarHandle.storeStoreFence()
                        continuation.label = 1
                        // Unlike case 0, a source that finishes without suspending returns Unit
                        // straight away.
                        if (source.invoke(forwarding, continuation) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                val continuation =
                    if (completion is InnerSourceContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        InnerSourceContinuation(this, completion)
                    }
                val result = continuation.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = function as InnerSource
                        val forwarding = ForwardingCollector(2.toByte())
                        forwarding.downstream = collector

                        VarHandle.storeStoreFence()
                        continuation.label = 1
                        if (source.invoke(forwarding, continuation) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                // Hands function to the collector as one emitted value; a suspending emit passes
                // COROUTINE_SUSPENDED through, and any other result becomes Unit.
                val emitted = collector.emit(function, completion)
                return if (emitted === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    emitted
                } else {
                    Unit
                }
            }
            4 -> {
                val continuation =
                    if (completion is AbortableSourceContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        AbortableSourceContinuation(this, completion)
                    }
                val result = continuation.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // A fresh object for each collection, compared by identity, so nested
                        // abortable collections can tell their own AbortFlowException apart.
                        val marker = Any()
                        val ref = ValueRef<Any?>()
                        try {
                            val source = function as AbortableSource
                            val aborting = AbortingCollector()
                            aborting.ref = ref
                            aborting.flag = true
                            aborting.downstream = collector
                            aborting.marker = marker

                            VarHandle.storeStoreFence()
                            // The marker is also kept in the continuation, because after a
                            // suspension the resume branch has only the continuation to compare
                            // against.
                            continuation.marker = marker
                            continuation.label = 1
                            if (source.invoke(aborting, continuation) === suspended) {
                                return suspended
                            }
                            return Unit
                        } catch (e: AbortFlowException) {
                            // Only an abort raised for this collection ends it quietly.
                            if (e.owner !== marker) {
                                throw e
                            }
                            return Unit
                        }
                    }
                    1 -> {
                        val marker = continuation.marker
                        try {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        } catch (e: AbortFlowException) {
                            // Same identity check after a resume, using the marker saved in the
                            // continuation.
                            if (e.owner !== marker) {
                                throw e
                            }
                            return Unit
                        }
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                val continuation =
                    if (completion is SafeFlowContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        SafeFlowContinuation(this, completion)
                    }
                val result = continuation.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The SafeCollector is bound to the continuation's context, and
                        // requireNonNull throws if that context is null.
                        val safeCollector =
                            SafeCollector(
                                collector,
                                Objects.requireNonNull(continuation.context),
                            )
                        try {
                            // Stored before the block runs so the resume branch can release the
                            // same collector.
                            continuation.collector = safeCollector
                            continuation.label = 1
                            val blockResult =
                                (function as Function2<Any?, Any?, Any?>).invoke(safeCollector, continuation)
                            if (blockResult === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            safeCollector.releaseIntercepted()
                            throw e
                        }
                        safeCollector.releaseIntercepted()
                        return Unit
                    }
                    1 -> {
                        val pending = continuation.collector
                        try {
                            ResultKt.throwOnFailure(result)
                        } finally {
                            pending.releaseIntercepted()
                        }
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val continuation =
                    if (completion is SharedSourceContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        SharedSourceContinuation(this, completion)
                    }
                val result = continuation.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // A fresh ValueHolder2 for each collection, shared with the ModeCollector.
                        val holder = ValueHolder2()
                        val source: HotSource = function as SharedSource
                        val modeCollector = ModeCollector(10.toByte())
                        modeCollector.holder = holder
                        modeCollector.downstream = collector

                        VarHandle.storeStoreFence()
                        continuation.label = 1
                        // As in case 0, the source's return value isn't examined and the branch
                        // reports suspension.
                        source.invoke(modeCollector, continuation)
                        return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // After the failure check, a resume here ends in
                        // CoroutineErrors.nothingValue(); null is returned only if that call
                        // returns.
                        CoroutineErrors.nothingValue()
                        return null
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
