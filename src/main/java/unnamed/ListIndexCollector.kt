/*
 * Runs one of two suspendable blocks, chosen by the kind byte that each constructor sets, through
 * a hand-written label state machine in resume. Kind 0 scrolls a ListScrollState to the end of a
 * list. It calls collectIndex directly when a shared MutableValue flag is already true and
 * dispatches a ScrollToItemAction otherwise, then sets that flag. Kind 1 calls fetch on a
 * ResultTask and pairs the LoadResult with its Boolean argument. If fetch throws, it runs the
 * fallback lambda for an Int code and returns a LoadFailure instead. create copies the captured
 * state into a fresh instance, and invoke runs that instance from label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
// The scroll-to-index block it hands the list state (ListScrollState's ScrollToItemAction; CoroutineLambda2.kt is another class).
import unnamed.ScrollToItemAction as CoroutineLambda2

internal class ListIndexCollector : SuspendLambdaBase, BinaryOperation {
    /**
     * Fixed per instance: 0 for the list-scrolling variant and 1 for the fetch-with-fallback
     * variant. Both create and resume switch on it.
     */
    private val kind: Byte
    /**
     * Resume point: 0 on first entry and 1 or 2 after a suspended call. Kind 1 uses 2 for the
     * fallback step.
     */
    private var label: Byte = 0
    /**
     * Holds the list in kind 0. In kind 1 it starts null and later keeps the caught Throwable, so
     * the Throwable survives the fallback's suspension.
     */
    private var items: Any?
    private var includeLast: Boolean = false
    private val source: Any
    private val collector: Any

    constructor(
            items: List<Any?>,
            includeLast: Boolean,
            source: ListScrollState,
            collector: MutableValue<Boolean>,
            completion: Continuation<Unit>
    ) : super(2, completion) {
        kind = 0
        this.items = items
        this.includeLast = includeLast
        this.source = source
        this.collector = collector
    }

    constructor(
            task: ResultTask,
            fallback: FallbackLambda,
            completion: Continuation<Unit>
    ) : super(2, completion) {
        kind = 1
        items = null
        source = task
        collector = fallback
    }

    /**
     * For kind 1, the lambda's argument arrives here as value and becomes the copy's includeLast
     * flag. Kind 0 ignores value.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> = when (kind.toInt()) {
        0 -> ListIndexCollector(items as List<Any?>, includeLast, source as ListScrollState, collector as MutableValue<Boolean>, completion as Continuation<Unit>)
        else -> {
            val copy = ListIndexCollector(source as ResultTask, collector as FallbackLambda, completion as Continuation<Unit>)
            copy.includeLast = value as Boolean
            copy
        }
    }

    /**
     * The scope argument is passed to create as value, so kind 1 receives its Boolean from it. The
     * fresh copy then runs from label 0 with Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as ListIndexCollector).resume(Unit)

    override fun resume(value: Any?): Any? {
        val suspend = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val collector = collector as MutableValue<Boolean>
                CoroutineUtils.check(value)
                when (label.toInt()) {
                    0 -> {
                        // Index of the last item, plus one when includeLast is set. For example, 5
                        // items give 4, or 5 with includeLast, and an empty list without
                        // includeLast gives -1.
                        val startIndex = (items as List<*>).size - 1 + if (includeLast) 1 else 0
                        // With nothing to scroll to, it returns Unit without setting the flag.
                        if (startIndex < 0) {
                            return Unit
                        }
                        val source = source as ListScrollState
                        // Once the flag is true, later runs that share the same MutableValue take
                        // the direct collectIndex call instead of dispatching the action.
                        if (collector.value) {
                            label = 1
                            val o = source.collectIndex(startIndex, Int.MAX_VALUE, this)
                            if (o === suspend) {
                                return suspend
                            }
                        } else {
                            label = 2
                            val o = source.dispatch(InputMode.Default, CoroutineLambda2(source, startIndex, Int.MAX_VALUE, null), this)
                            if (o === suspend) {
                                return suspend
                            }
                        }
                    }
                    // Resumed after either scroll call finished; execution falls through to set
                    // the flag.
                    1, 2 -> {}
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after a scroll has completed, whichever path ran.
                collector.value = true

                return Unit
            }

            else -> {
                val fallback = collector as FallbackLambda
                val flag = includeLast
                var current = value
                val failure: Throwable
                when (label.toInt()) {
                    0, 1 -> {
                        var outcome: LoadResult? = null
                        var caught: Throwable? = null
                        if (label.toInt() == 0) {
                            CoroutineUtils.check(current)
                        }
                        // The check at label 1 sits inside the try, so anything it throws is
                        // handled like an exception from fetch.
                        try {
                            if (label.toInt() == 0) {
                                val task = source as ResultTask
                                // The flag is written back to the field before suspending, because
                                // flag is re-read from includeLast on every resume.
                                includeLast = flag
                                label = 1
                                current = task.fetch(flag, fallback, this)
                                if (current === suspend) {
                                    return suspend
                                }
                            } else {
                                CoroutineUtils.check(current)
                            }
                            outcome = current as LoadResult
                        } catch (e: Throwable) {
                            caught = e
                        }
                        if (caught == null) {
                            // On success, the loaded result is paired with the flag it was fetched
                            // with.
                            return Pair(outcome, flag)
                        }
                        // The task failed: let the fallback produce a code and report the failure with it
                        items = caught
                        includeLast = flag
                        // Label 2 marks that the fallback is running, so a resume rebuilds the
                        // failure from items instead of fetching again.
                        label = 2
                        current = (fallback.create(this, flag) as FallbackLambda).resume(Unit)
                        if (current === suspend) {
                            return suspend
                        }
                        failure = caught
                    }
                    2 -> {
                        failure = items as Throwable
                        CoroutineUtils.check(current)
                    }
                    else -> {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The fallback's result must be a Number, and its Int value becomes the
                // LoadFailure code beside the original Throwable.
                return Pair(LoadFailure(failure, (current as Number).toInt()), flag)
            }
        }
    }
}
