/*
 * Bundles twenty-four small resumable suspend blocks into one class, and a label byte fixed by the
 * constructor selects which block runs. A caller starts a block through invoke. invoke hands the
 * receiver and completion to create, which builds a fresh bound copy, and then calls invokeSuspend
 * on that copy with Unit. The real work happens in invokeSuspend's branch for that label. Each
 * suspending branch sets started before its first suspending call, so a resumption takes the same
 * branch's resumption path, checks the result for failure and finishes. The fields first and
 * second carry each block's captured values and receiver, and several branches clear one of them
 * before suspending.
 */
package unnamed

import android.app.Service
import android.view.View
import android.view.textclassifier.TextClassifier
import app.brirorel.R
import app.brirorel.routines.AppDatabase
import app.brirorel.run.RunService
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
// Label 16's collector of an observed node's values (ValueCollector is the flow collector's name elsewhere).
import unnamed.ObservedValueCollector as ValueCollector

/**
 * Shared suspend block: [label] selects which of the bundled blocks this instance runs,
 * [first] and [second] hold its captured values and [started] marks that it has been invoked.
 */
class ResumableTask2 : ContinuationBase, CoroutineInterfaceTwo {

    /**
     * Chosen once per instance by the constructor. Both create and invokeSuspend switch on it, so
     * a copy built by create keeps the same label as its source.
     */
    @JvmField val label: Byte
    /**
     * Second captured value, whose type depends on the label; each branch casts it back. For label
     * 3, create stores the invocation receiver here instead of in first.
     */
    @JvmField var second: Any? = null
    /**
     * First captured value. For labels 4, 6, 13, 15, 16, 18 and 20, create stores the invocation
     * receiver here. Labels 6, 15, 16 and 20 set it to null before suspending, while label 3
     * clears second instead.
     */
    @JvmField var first: Any? = null
    /**
     * For most labels this is false until the branch has made its first suspending call and true
     * afterwards, so a resumption skips the setup. Labels 13 and 17 never change it and use it as
     * a captured boolean instead: the flag passed to session.update, or the choice between index 1
     * and index 0 that label 17 compares.
     */
    @JvmField var started: Boolean = false

    /**
     * Builds a label 17 block. oq is folded into started, so any nonzero value such as 5 is kept
     * only as true and later compared as index 1.
     */
    constructor(job: IndexedState?, oq: Int, result: Refresher?, completion: Continuation?) : super(2, completion) {
        this.label = 17
        this.first = job
        this.started = oq != 0
        this.second = result
    }

    /**
     * Builds a label 13 block. z is carried in started and handed unchanged to session.update; it
     * does not mark progress.
     */
    constructor(config: SessionConfig?, z: Boolean, completion: Continuation?) : super(2, completion) {
        this.label = 13
        this.second = config
        this.started = z
    }

    /**
     * Builds a label 3 block around the block to run. The session receiver is supplied later by
     * create.
     */
    constructor(block: CoroutineInterfaceTwo?, completion: Continuation?) : super(2, completion) {
        this.label = 3
        this.first = block
    }

    /**
     * Builds a label 2 block, with the classifier kept in second and the block to call with it
     * kept in first.
     */
    constructor(classifier: TextClassifier?, oq: CoroutineInterfaceTwo?, completion: Continuation?) : super(2, completion) {
        this.label = 2
        this.second = classifier
        this.first = oq
    }

    /**
     * Generic constructor for labels that capture one value in second. first is either left null
     * or filled with the receiver by create.
     */
    constructor(job: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.label = variant
        this.second = job
    }

    /**
     * Generic constructor for labels with two captured values, stored in constructor order as
     * first and second.
     */
    constructor(value: Any?, other: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.label = variant
        this.first = value
        this.second = other
    }

    /**
     * Returns a new instance with the same label and captured values, bound to completion, so each
     * invocation gets its own state and a started flag that begins as false. The exceptions are
     * labels 13 and 17, where started is copied as data. value is the invocation receiver: it is
     * stored in first for labels 4, 6, 13, 15, 16, 18 and 20, in second for label 3, and ignored
     * for all other labels.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        when (label.toInt()) {
            0 -> return ResumableTask2(first as CoroutineInterfaceTwo?, second as BlockReceiver?, completion, 0.toByte())
            1 -> return ResumableTask2(first as SharedState?, second as SyncState?, completion, 1.toByte())
            // The label 2 constructor takes the classifier first and the block second, so the
            // fields are read in reverse order to land back in the same places.
            2 -> return ResumableTask2(second as TextClassifier?, first as CoroutineInterfaceTwo?, completion)
            3 -> {
                val task = ResumableTask2(first as CoroutineInterfaceTwo?, completion)
                task.second = value
                return task
            }
            4 -> {
                val task = ResumableTask2(second as ScopedBlock?, completion, 4.toByte())
                task.first = value
                return task
            }
            5 -> return ResumableTask2(first as IndicationNode?, second as AnimationSpec?, completion, 5.toByte())
            6 -> {
                val task = ResumableTask2(second as IndicationNode?, completion, 6.toByte())
                task.first = value
                return task
            }
            7 -> return ResumableTask2(first as MessageHolder?, second as String?, completion, 7.toByte())
            8 -> return ResumableTask2(first as RoutineCreator?, second as String?, completion, 8.toByte())
            9 -> return ResumableTask2(first as RunController?, second as RunService?, completion, 9.toByte())
            10 -> return ResumableTask2(first as ScrollDelta?, second as ScrollableNode?, completion, 10.toByte())
            11 -> return ResumableTask2(first as EventSink?, second as EventSource?, completion, 11.toByte())
            12 -> return ResumableTask2(first as ItemSink?, second as ObjectRef?, completion, 12.toByte())
            13 -> {
                // Passes started through as the captured flag rather than as progress, so the copy
                // calls session.update with the same boolean.
                val task = ResumableTask2(second as SessionConfig?, started, completion)
                task.first = value
                return task
            }
            14 -> return ResumableTask2(first as SnackbarDataImpl?, second as AccessibilityHelper?, completion, 14.toByte())
            15 -> {
                val task = ResumableTask2(second as TextFieldInputNode?, completion, 15.toByte())
                task.first = value
                return task
            }
            16 -> {
                val task = ResumableTask2(second as ObservedNode?, completion, 16.toByte())
                task.first = value
                return task
            }
            // Turns the flag back into 1 or 0 so the copy's constructor rebuilds the same started
            // value.
            17 -> return ResumableTask2(first as IndexedState?, if (started) 1 else 0, second as Refresher?, completion)
            18 -> {
                val task = ResumableTask2(second as SettingsStore?, completion, 18.toByte())
                task.first = value
                return task
            }
            19 -> return ResumableTask2(first as SettingsStore?, second as StoreListener?, completion, 19.toByte())
            20 -> {
                val task = ResumableTask2(second as FlowCollector?, completion, 20.toByte())
                task.first = value
                return task
            }
            21 -> return ResumableTask2(first as TextReceiver?, second as String?, completion, 21.toByte())
            22 -> return ResumableTask2(first as Recomposer?, second as View?, completion, 22.toByte())
            else -> return ResumableTask2(first as AtomicBoolean?, second as Disposable?, completion, 23.toByte())
        }
    }

    /**
     * Entry point, with the receiver as p1 and the completion as p2. It builds a bound copy
     * through create and starts it with Unit as the initial result. For most labels it returns
     * whatever the copy's first step returns, either a value or COROUTINE_SUSPENDED; labels 13,
     * 15, 17 and the default case replace that result, as noted below. p2 must be a Continuation
     * or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val label = this.label
        val unit = UnitInstance.INSTANCE
        when (label.toInt()) {
            0 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            1 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            3 -> {
                val session = p1 as SessionScope?
                return (create(p2 as Continuation, session) as ResumableTask2).invokeSuspend(unit)
            }
            4 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            5 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            6 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            8 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            9 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            10 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            11 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            12 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            13 -> {
                val session = p1 as SessionScope?
                (create(p2 as Continuation, session) as ResumableTask2).invokeSuspend(unit)
                // Label 13's step finishes without suspending, and invoke reports Unit whatever
                // that step returned.
                return unit
            }
            14 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            15 -> {
                val session = p1 as PlatformTextInputSession?
                (create(p2 as Continuation, session) as ResumableTask2).invokeSuspend(unit)
                // The copy's result is discarded and the suspension marker is returned, matching
                // the label 15 step, whose first run always reports COROUTINE_SUSPENDED.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            16 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            17 -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
                // Label 17 also completes in a single step, so Unit is returned directly.
                return unit
            }
            18 -> {
                val settings = p1 as SettingsScope?
                return (create(p2 as Continuation, settings) as ResumableTask2).invokeSuspend(unit)
            }
            19 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            // Label 20 takes its receiver untyped; it is the value to emit, which create stores
            // into first.
            20 -> return (create(p2 as Continuation, p1) as ResumableTask2).invokeSuspend(unit)
            21 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            22 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation, scope) as ResumableTask2).invokeSuspend(unit)
                // The default case reports COROUTINE_SUSPENDED here, because the copy's first run
                // either returns that marker itself or throws.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Runs the block selected by label. Each suspending branch follows one pattern. On first entry
     * (started false), it checks $result for failure, prepares its call, sets started and makes
     * one suspending call, returning COROUTINE_SUSPENDED when that call suspends. When resumed
     * (started true), it checks the new $result for failure and returns its final value. Labels 13
     * and 17 run in a single step and do not use started as a progress marker.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        val label = this.label
        // Content flags for the accessibility timeout: icons and text, plus controls when there is an action
        val textFlags = 3
        // Set to 1 only by label 14, when the snackbar has an action label. It chooses which of
        // the two flag sets goes to the accessibility timeout.
        var hasAction = 0
        // Default result of most branches. It is replaced by COROUTINE_SUSPENDED when the branch's
        // call suspends, and label 8 also emits this Unit into the creator's updates.
        var unitResult: Any? = UnitInstance.INSTANCE
        // Result holder for labels 2, 3, 15 and the default case. It stays null when label 2 has
        // no classifier.
        var value: Any? = null
        when (label.toInt()) {
            // Calls the captured block with the captured receiver and this as continuation, and
            // returns the block's result unchanged, so a value returned without suspending becomes
            // this block's result. After a resumption, the resumed $result is returned instead.
            0 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                        outcome = `$result`
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val block = first as CoroutineInterfaceTwo
                    val receiver = second as BlockReceiver?
                    this.started = true
                    // started is set before the call because the call may resume this continuation
                    // before it returns, and that resumption must then take the other path.
                    val next = block.invoke(receiver, this)
                    if (next !== outcome) {
                        outcome = next
                    }
                }
                return outcome
            }
            // Combines the flow adapted from the SharedState in first with the sync state's target
            // flow, and collects the combined flow with a StateCollectAction bound to the same
            // sync state. The branch returns Unit once collection ends. sync must be non-null,
            // since its target is read with !!.
            1 -> {
                val sync = second as SyncState?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Here the failure check comes before the started test, so a failed result throws
                // on both first entry and resumption.
                Results.throwOnFailure(`$result`)
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    val source = FlowAdapters.asFlow(first as SharedState?)
                    val target = sync!!.target as TargetFlow?
                    val transform = PairTransform(3, null)
                    val combined = CombinedFlow(0.toByte())
                    combined.upstream = source
                    combined.other = target
                    combined.transform = transform
                    val action = StateCollectAction(sync, null)
                    this.started = true
                    // Collection is the only suspending call. If it completes without suspending,
                    // the branch returns Unit at once.
                    if (FlowCollecting.collect(combined, action, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Calls the captured block with the text classifier as its receiver and returns the
            // block's result. When the classifier is null, the block is not called, started stays
            // false and the branch returns null.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                        value = `$result`
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val classifier = second as TextClassifier?
                    if (classifier != null) {
                        val block = first as CoroutineInterfaceTwo
                        this.started = true
                        value = block.invoke(classifier, this)
                        if (value === suspended) {
                            value = suspended
                        }
                    }
                }
                return value
            }
            // Runs the block with the session scope and requires its result, whether returned
            // directly or delivered on resumption, to be a SessionScope. It then sets that
            // session's controls.finished flag to true and returns the session. A result of any
            // other type fails the cast before the flag is set.
            3 -> {
                val session = second as SessionScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val produced: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    Results.throwOnFailure(`$result`)
                    produced = `$result`
                } else {
                    Results.throwOnFailure(`$result`)
                    val block = first as CoroutineInterfaceTwo
                    // The session is cleared from this object before the call, so the suspended
                    // continuation no longer references it; the block still receives it through
                    // the local.
                    this.second = null
                    this.started = true
                    produced = block.invoke(session, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                val finished = produced as SessionScope
                value = finished
                (finished.controls.finished as AtomicBoolean).set(true)
                return value
            }
            // Runs the ScopedBlock from second with the scope receiver that create stored in
            // first, and returns Unit. The block's own return value is dropped unless it is the
            // suspension marker.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val scope = first as CoroutineScope?
                    val block = second as ScopedBlock
                    this.started = true
                    if (block.invoke(scope, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Animates the indication node's offset animatable to 0f with the captured animation
            // spec, and returns Unit once the animation finishes. first must be a non-null
            // IndicationNode or the cast throws.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val offset = (first as IndicationNode).offset
                    val target: Float = 0.0f
                    val spec = second as AnimationSpec?
                    this.started = true
                    if (Animatable.animateTo(offset, target, spec, null, null, this, 12) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Collects the node's interaction source with an InteractionCollector. The collector
            // shares a fresh list, an ObjectRef and a PrimitiveRef, plus the node and the scope.
            // These are created per run, so each invocation starts with an empty list and cleared
            // refs.
            6 -> {
                val node = second as IndicationNode?
                val scope = first as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val items = ArrayList<Any?>()
                    val lastRef = ObjectRef<Any?>()
                    val flag = PrimitiveRef()
                    val interactions = node!!.interactionSource.interactions()
                    val collector = InteractionCollector(1.toByte())
                    collector.flag = flag
                    collector.node = node
                    collector.items = items
                    collector.lastRef = lastRef
                    collector.scope = scope
                    // The scope is cleared from first; the collector keeps its own reference for
                    // the rest of the collection.
                    this.first = null
                    this.started = true
                    if (interactions.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Sends the captured text through the holder's sink and returns Unit once the send
            // completes.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                Results.throwOnFailure(`$result`)
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    val sink = (first as MessageHolder).sink
                    val text = second as String?
                    this.started = true
                    if (sink.send(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Inserts a routine named by second, stamped with the creator's current time, through
            // the database query runner. The inserted value comes back either directly or as
            // $result on resumption.
            8 -> {
                val creator = first as RoutineCreator?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                Results.throwOnFailure(`$result`)
                val started = this.started
                val inserted: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    inserted = `$result`
                } else {
                    val name = second as String?
                    this.started = true
                    val repository = creator!!.repository
                    // now must return a Number, and its long value becomes the routine's creation
                    // time.
                    val createdAt = (creator.now.invoke() as Number).toLong()
                    val database: AppDatabase = repository.database
                    inserted = DatabaseCalls.runQuery(this, InsertRoutineQuery(repository, name, createdAt, null), database)
                    if (inserted === suspended) {
                        return suspended
                    }
                }
                // A non-null Long is passed to onInserted, after which a Unit is emitted on
                // updates with tryEmit, a call that does not suspend. A null result skips both
                // steps, and the branch returns Unit either way. creator must be non-null on both
                // paths.
                val number = inserted as Long?
                if (number != null) {
                    creator!!.onInserted(number.toLong())
                    creator.updates.tryEmit(unitResult)
                }
                return unitResult
            }
            // Waits for the first value of the run controller's state that passes StatePredicate,
            // then stops the foreground service and the service itself.
            9 -> {
                val service: Service? = second as RunService?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                Results.throwOnFailure(`$result`)
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val state = (first as RunController).state
                    val predicate = StatePredicate(2, null, 2.toByte())
                    this.started = true
                    if (FlowTerminals.first(state, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // 1 is Service.STOP_FOREGROUND_REMOVE, so the foreground notification is removed
                // as the service stops. These calls run whether the wait finished without
                // suspending or after a successful resumption, and they require the RunService
                // captured in second to be non-null.
                service!!.stopForeground(1)
                service.stopSelf()
                return unitResult
            }
            // Scrolls the captured node by the delta's offset, negated when reverse is set. For
            // example, an offset of (0, 40) with reverse true is dispatched as (0, -40).
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val delta = first as ScrollDelta
                    val sign = if (delta.reverse) -1.0f else 1.0f
                    val logic = (second as ScrollableNode).scrollLogic
                    val amount = OffsetMath.times(sign, delta.offset)
                    this.started = true
                    if (logic.dispatchScroll(amount, false, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Maps the source to an event and passes it to the sink's onEvent. That call returns
            // no value, so unitResult stays Unit and the branch never suspends.
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val sink = first as EventSink
                    val event = EventMapping.toEvent(second as EventSource?)
                    this.started = true
                    sink.onEvent(event)
                    if (unitResult === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Emits whatever element the shared ObjectRef holds at this moment. It is read once
            // before the call, so later changes to the ref do not affect this emission.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val sink = first as ItemSink
                    val item = (second as ObjectRef).element as PendingItem?
                    this.started = true
                    if (sink.emit(item, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Single step that applies the captured config to the session receiver, with the
            // started field supplying the boolean argument.
            13 -> {
                val session = first as SessionScope
                Results.throwOnFailure(`$result`)
                session.update(second as SessionConfig?, this.started)
                return unitResult
            }
            // Waits for the snackbar's display time and then dismisses it. The base time follows
            // the duration ordinal: 0 gives 4000 ms, 1 gives 10000 ms and 2 gives Long.MAX_VALUE.
            // Any other ordinal ends in a no-branch-matched error that returns null.
            14 -> {
                val snackbar = first as SnackbarDataImpl?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (!started) {
                    Results.throwOnFailure(`$result`)
                    // A null snackbar completes at once with Unit, without waiting and without
                    // setting started.
                    if (snackbar == null) {
                        return unitResult
                    }
                    val visuals = snackbar.visuals
                    val duration = visuals.duration
                    if (visuals.actionLabel != null) {
                        hasAction = 1
                    }
                    val accessibility = second as AccessibilityHelper?
                    val ordinal = duration.ordinal
                    // Starts at Long.MAX_VALUE, so a recommended timeout equal to Int.MAX_VALUE
                    // leaves the wait unbounded.
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // With an accessibility helper and a base time below Int.MAX_VALUE, the
                    // recommended timeout replaces the base time; for example, 4000 with an action
                    // is passed with flags 7. Without a helper, or for the Long.MAX_VALUE base,
                    // the base time is used as is. A non-null helper must be an
                    // AndroidAccessibilityHelper or the cast throws.
                    if (accessibility != null) {
                        val helper = accessibility as AndroidAccessibilityHelper
                        if (baseTimeout < 2147483647L) {
                            val flags = if (hasAction != 0) 7 else textFlags
                            val recommended = AccessibilityTimeouts.recommendedTimeout(helper.accessibilityManager, baseTimeout.toInt(), flags)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    this.started = true
                    // started is set before the delay, so after the delay resumes the branch goes
                    // straight to dismissal.
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(`$result`)
                }
                // The snackbar's continuation may already have completed while this branch waited.
                // The state check keeps the branch from resuming it a second time.
                val continuation = snackbar!!.continuation
                if (continuation.state() is NotCompleted) {
                    continuation.resume(SnackbarResult.Dismissed)
                }
                return unitResult
            }
            // Starts a platform text input session for the node. It passes the node's text field
            // state and layout state, IME options derived from the keyboard options and
            // single-line setting, a reference to the node's onImeActionPerformed, a supplier and
            // an action bound to the node, its content receiver and the current text input config.
            // The first run always returns COROUTINE_SUSPENDED, whatever startInputSession
            // returns.
            15 -> {
                val node = second as TextFieldInputNode?
                val session = first as PlatformTextInputSession?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        // On a successful resumption the branch calls Errors.nothingReturned() and
                        // then returns the null value; a failed resumption is rethrown by
                        // throwOnFailure.
                        Results.throwOnFailure(`$result`)
                        Errors.nothingReturned()
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val fieldState = node!!.textFieldState
                    val layoutState = node.textLayoutState
                    val imeOptions = node.keyboardOptions.toImeOptions(node.singleLine)
                    val onImeAction = MethodRef(1, node, TextFieldInputNode::class.java, "onImeActionPerformed",
                            "onImeActionPerformed-KlQnJC8(I)Z", 8, 1.toByte())
                    val supplier = NodeSupplier(12.toByte())
                    supplier.node = node
                    val receiver = node.contentReceiver
                    val config = CompositionLocalAccess.currentValueOf(node, CompositionLocals.textInputConfig) as TextInputConfig?
                    val action = NodeAction(7.toByte())
                    action.node = node
                    // The session receiver is kept in a local and cleared from first before the
                    // session starts.
                    this.first = null
                    this.started = true
                    TextInputSessions.startInputSession(session, fieldState, layoutState, imeOptions, onImeAction, supplier, receiver, config, action, this)
                    value = suspended
                }
                return value
            }
            // Builds a snapshot flow from a ValueReader bound to the node, and collects it with a
            // ValueCollector that holds the node and the scope. The branch returns Unit when
            // collection ends.
            16 -> {
                val node = second as ObservedNode?
                val scope = first as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val reader = ValueReader(22.toByte())
                    reader.node = node
                    val flow = SnapshotFlows.snapshotFlow(reader)
                    val collector = ValueCollector(11.toByte())
                    collector.node = node
                    collector.scope = scope
                    this.first = null
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Single step that triggers the refresher only when the state's current index equals
            // the captured index, which is 1 when started is true and 0 otherwise. For example, an
            // index of 1 with started false does nothing.
            17 -> {
                Results.throwOnFailure(`$result`)
                if ((first as IndexedState).currentIndex() == (if (this.started) 1 else 0)) {
                    Refresher.trigger(second as Refresher?)
                }
                return unitResult
            }
            // Passes the settings receiver to the store's update and returns its result unchanged,
            // or returns the resumed $result after a suspension.
            18 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                        outcome = `$result`
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val settings = first as SettingsScope?
                    val store = second as SettingsStore
                    this.started = true
                    val next = store.update(settings, this)
                    if (next !== outcome) {
                        outcome = next
                    }
                }
                return outcome
            }
            // Reads the store's keys and requires the result to be a Set or null, since the cast
            // throws otherwise. The keys are then dropped and the branch returns Unit.
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val keys: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(`$result`)
                    keys = `$result`
                } else {
                    Results.throwOnFailure(`$result`)
                    val store = first as SettingsStore
                    this.started = true
                    keys = store.readKeys(this)
                    if (keys === suspended) {
                        return suspended
                    }
                }
                keys as Set<*>?
                return unitResult
            }
            // Emits the receiver value captured in first to the collector in second. first is
            // cleared before the emit, so the continuation no longer holds the value itself.
            20 -> {
                val item = first
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(`$result`)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    val collector = second as FlowCollector
                    this.first = null
                    this.started = true
                    if (collector.emit(item, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Hands the captured text to the receiver's accept and returns Unit once accept
            // completes.
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                Results.throwOnFailure(`$result`)
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    val receiver = first as TextReceiver
                    val text = second as String?
                    this.started = true
                    if (receiver.accept(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Runs the recomposer's recompose loop for as long as it lasts. The loop can end
            // normally, end with an error, or be resumed with a failure. In each case the view's
            // composition context tag is cleared, but only if it still points at this recomposer,
            // so a tag already replaced by another context is left alone. Errors are rethrown
            // after the cleanup.
            22 -> {
                val recomposer = first as Recomposer?
                val view = second as View
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(`$result`)
                    } catch (e: Throwable) {
                        if (ViewCompositionContexts.compositionContextOf(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    try {
                        this.started = true
                        // The call sits inside the try, so an exception it throws also clears the
                        // tag before propagating.
                        if (recomposer!!.runRecomposeAndApplyChanges(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionContexts.compositionContextOf(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Detach the recomposer from the view once it stops running
                if (ViewCompositionContexts.compositionContextOf(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unitResult
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val started = this.started
                val failure: Throwable = if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    // throwOnFailure throws the stored failure. For a successful result, the
                    // NothingValueException is thrown instead. Either one is caught and becomes
                    // the failure rethrown below.
                    try {
                        Results.throwOnFailure(`$result`)
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    Results.throwOnFailure(`$result`)
                    try {
                        this.started = true
                        Delays.awaitCancellation(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Dispose on cancellation unless the work was already marked as handled
                if (!(first as AtomicBoolean).get()) {
                    (second as Disposable).dispose()
                }
                // Rethrown after disposal, so the caller still sees the throwable that ended the
                // wait or the resumption.
                throw failure
            }
        }
    }
}
