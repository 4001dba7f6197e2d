/*
 * Runs one of six suspendable routines as a single state machine, chosen by kind. Kind 1 sends a
 * broadcast intent's routine to the collector's runner. Kinds 0, 3 and 4 emit press interactions,
 * and kind 2 forwards a tap position and then a gesture event. Any other kind saves and reports a
 * failed status. A constructor stores the captured values, create copies them into a new instance
 * bound to a fresh continuation, and invoke runs that copy's invokeSuspend. label records the
 * resume point, and slot carries a value across a suspension.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Intent
// The container's parts are built by the application until the container class compiles.
import app.brirorel.BriroRelApp as DeviceInfoCollector

/** Several coroutine bodies share this class; [kind] selects the one that runs. */
class RoutineReceiverJob : SuspendLambdaBase, Conversation {
    /**
     * Resume point of the running body, 0 before the first step. Each branch sets the next value
     * just before a call that may suspend, so re-entry continues after that call.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Values 0 to 4 pick their own branch in create and invokeSuspend. Any other value runs the
     * save branch, and create rebuilds such an instance with kind 5.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds an input for kinds 1, 2 and 5. Otherwise it is reused to carry a value, such as a
     * pending release or a new press, across a suspension.
     */
    @JvmField
    var slot: Any? = null

    /**
     * Meaning depends on kind, for example the collector for kind 1 and the press state for kind
     * 3; create casts it back to that type.
     */
    @JvmField
    val target: Any?

    @JvmField
    val longArg: Long

    @JvmField
    val extra: Any?

    constructor(
        intent: Intent,
        collector: DeviceInfoCollector,
        routineId: Long,
        result: BroadcastReceiver.PendingResult,
        completion: Continuation?,
    ) : super(2, completion) {
        // Kind 1 inputs: the intent goes in slot, the collector in target, the routine id in
        // longArg and the pending broadcast result in extra.
        kind = 1
        slot = intent
        target = collector
        longArg = routineId
        extra = result
    }

    /**
     * Used for kinds 0, 3 and 4, whose inputs fit in target and extra, so slot starts null.
     */
    constructor(
        target: Any?,
        longArg: Long,
        source: InteractionSource?,
        completion: Continuation,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.longArg = longArg
        this.extra = source
    }

    constructor(
        slot: Any?,
        longArg: Long,
        target: Any?,
        extra: Any?,
        completion: Continuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.slot = slot
        this.longArg = longArg
        this.target = target
        this.extra = extra
    }

    /**
     * Copies this instance's captured values into a new instance bound to completion, casting each
     * back to its kind's type; value is not used.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        val kind = this.kind
        val extra = this.extra
        val target = this.target
        return when (kind.toInt()) {
            0 -> RoutineReceiverJob(target as CompletableHandle?, longArg, extra as InteractionSource?, completion, 0)
            1 -> RoutineReceiverJob(
                slot as Intent,
                target as DeviceInfoCollector,
                longArg,
                extra as BroadcastReceiver.PendingResult,
                completion,
            )
            2 -> RoutineReceiverJob(
                slot as TapHandler?,
                longArg,
                target as GestureHandler?,
                extra as GestureEvent?,
                completion,
                2,
            )
            3 -> RoutineReceiverJob(target as MutableValueState?, longArg, extra as InteractionSource?, completion, 3)
            4 -> RoutineReceiverJob(target as PressTracker?, longArg, extra as InteractionSource?, completion, 4)
            else -> RoutineReceiverJob(
                slot as SaveHandler?,
                longArg,
                target as MessageHost?,
                extra as UnaryFunction?,
                completion,
                5,
            )
        }
    }

    /**
     * Starts the copy rather than this instance, so each call gets its own label and slot; the
     * body starts with Unit as its first result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope) as RoutineReceiverJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val extra = this.extra
        val target = this.target
        val longArg = this.longArg
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label.toInt()
        when (kind.toInt()) {
            // Labels 0 and 1 share code. At label 0 the body first joins target; if the join
            // returns without suspending, it falls straight through to the press emission, just as
            // a resume at label 1 does.
            0 -> {
                val source = extra as InteractionSource
                val release: PressRelease
                when (label) {
                    0, 1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        if (label == 0) {
                            this.label = 1
                            if ((target as CompletableHandle).join(this) === suspended) {
                                return suspended
                            }
                        }
                        val press = PressStart(longArg)
                        // The release refers to this press and waits in slot, so a resume at label
                        // 2 can still emit it.
                        release = PressRelease(press)
                        slot = release
                        this.label = 2
                        if (source.emit(press, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        release = slot as PressRelease
                        CoroutineUtils.throwOnFailure(result)
                    }
                    3 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                slot = null
                this.label = 3
                if (source.emit(release, this) !== suspended) {
                    return Unit
                }
                return suspended
            }

            // Label 1 means resumed after fire, and label 2 means resumed after run. For example,
            // the RUN action with routine id 7 calls runner.run(7, this).
            1 -> {
                val pendingResult = extra as BroadcastReceiver.PendingResult
                val runner = (target as DeviceInfoCollector).runner
                // The pending broadcast is finished once the routine call has returned or failed.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume still finishes the pending broadcast before
                    // the exception is rethrown.
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        // A null or unknown action matches neither branch, leaves label at 0 and
                        // goes straight to finishing the broadcast.
                        when ((slot as Intent).action) {
                            "app.brirorel.routine.FIRE" -> {
                                this.label = 1
                                if (runner.fire(longArg, this) === suspended) {
                                    return suspended
                                }
                            }
                            "app.brirorel.routine.RUN" -> {
                                this.label = 2
                                if (runner.run(longArg, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                }
                pendingResult.finish()
                return Unit
            }

            // onPress is optional; when it is null, label 0 goes straight on to the gesture
            // handler without suspending.
            2 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val callback = (slot as TapHandler).onPress
                        if (callback != null) {
                            val position = OffsetValue.box(longArg)
                            this.label = 1
                            if (callback.invoke(position, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both the no-callback path and a resume at label 1 end here, so the event is
                // handled only after any press callback has finished.
                val handler = target as GestureHandler
                val event = extra as GestureEvent
                this.label = 2
                if (handler.handle(event, this) !== suspended) {
                    return Unit
                }
                return suspended
            }

            // The source is optional here; without it, the state changes happen with no emissions.
            // For example, with press P held in pressState, the body emits a cancel for P and
            // clears the state. It then emits PressStart(longArg) and stores that press.
            3 -> {
                val source = extra as InteractionSource?
                val pressState = target as MutableValueState
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val previous = pressState.value as PressStart?
                        if (previous != null) {
                            val cancel = PressCancel(previous)
                            if (source != null) {
                                slot = pressState
                                this.label = 1
                                if (source.emit(cancel, this) === suspended) {
                                    return suspended
                                }
                            }
                            // Reached when the cancel emit did not suspend, or when there is no
                            // source.
                            pressState.value = null
                        }
                    }
                    1 -> {
                        val heldState = slot as MutableValueState
                        CoroutineUtils.throwOnFailure(result)
                        heldState.value = null
                    }
                    2 -> {
                        val press = slot as PressStart
                        CoroutineUtils.throwOnFailure(result)
                        pressState.value = press
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The new press is stored only after any emission of it has finished; label 2 does
                // the same on resume.
                val press = PressStart(longArg)
                if (source != null) {
                    slot = press
                    this.label = 2
                    if (source.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                pressState.value = press
                return Unit
            }

            // Same steps as kind 3, but the source is required and the press is kept in
            // tracker.currentPress.
            4 -> {
                val source = extra as InteractionSource
                val tracker = target as PressTracker
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val previous = tracker.currentPress
                        if (previous != null) {
                            val cancel = PressCancel(previous)
                            slot = tracker
                            this.label = 1
                            if (source.emit(cancel, this) === suspended) {
                                return suspended
                            }
                            // Reached only when the cancel emit did not suspend; a resume at label
                            // 1 clears the press through slot instead.
                            tracker.currentPress = null
                        }
                    }
                    1 -> {
                        val heldTracker = slot as PressTracker
                        CoroutineUtils.throwOnFailure(result)
                        heldTracker.currentPress = null
                    }
                    2 -> {
                        val press = slot as PressStart
                        CoroutineUtils.throwOnFailure(result)
                        tracker.currentPress = press
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val press = PressStart(longArg)
                slot = press
                this.label = 2
                if (source.emit(press, this) === suspended) {
                    return suspended
                }
                tracker.currentPress = press
                return Unit
            }

            else -> {
                // The failure check runs first for every label. outcome starts as result, so a
                // resume at label 1 uses the resumed value as the save status.
                CoroutineUtils.throwOnFailure(result)
                var outcome = result
                when (label) {
                    0 -> {
                        val saveHandler = slot as SaveHandler
                        this.label = 1
                        outcome = saveHandler.save(longArg, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {}
                    2 -> return Unit
                    else -> {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A successful save shows nothing; any other status is reported as a message.
                val status = outcome as SaveStatus
                // For example, Saved returns Unit at once; any other status is passed to the extra
                // function to build the message text.
                val failure = (if (status == SaveStatus.Saved) null else status) ?: return Unit
                val host = target as MessageHost
                val message = (extra as UnaryFunction).invoke(failure) as String
                this.label = 2
                if (MessageHost.showMessage(host, message, null, this, 14) !== suspended) {
                    return Unit
                }
                return suspended
            }
        }
    }
}
