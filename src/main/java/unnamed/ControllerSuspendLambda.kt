/*
 * A two-argument suspend lambda over an AppController with six behaviours, chosen by the variant
 * byte. Variants 0, 1, 2 and 4 each call one NodeUtils operation on the controller. Variant 3
 * turns a snapshot reader into a flow and collects it into an action, and variant 5 starts
 * observing browser state changes. invoke makes a fresh copy through create and runs invokeSuspend
 * on it. The started flag makes each copy perform its step once, so a resume after suspension only
 * returns Unit.
 */
package unnamed

import java.lang.invoke.VarHandle

class ControllerSuspendLambda(
    private val controller: AppController,
    continuation: Continuation?,
    private val variant: Byte
) : ContinuationBase(2, continuation),
    CoroutineInterfaceTwo {
    /**
     * Set before the suspending call, so when the coroutine resumes, invokeSuspend skips the call
     * and just returns Unit.
     */
    private var started: Boolean = false

    /**
     * The value argument is ignored, and variants outside 0 to 4 collapse to 5; for example, a
     * variant of 9 yields a copy with variant 5.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            0 -> return ControllerSuspendLambda(controller, continuation, 0.toByte())
            1 -> return ControllerSuspendLambda(controller, continuation, 1.toByte())
            2 -> return ControllerSuspendLambda(controller, continuation, 2.toByte())
            3 -> return ControllerSuspendLambda(controller, continuation, 3.toByte())
            4 -> return ControllerSuspendLambda(controller, continuation, 4.toByte())
            else -> return ControllerSuspendLambda(controller, continuation, 5.toByte())
        }
    }

    /**
     * A fresh copy per call keeps the started flag of one run from affecting another. The scope is
     * cast only to be passed to create, which does not use it.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.instance
        val coroutineScope = scope as CoroutineScope?
        val handle = continuation as Continuation?
        when (variant.toInt()) {
            0 -> return (create(handle, coroutineScope) as ControllerSuspendLambda).invokeSuspend(unit)
            1 -> return (create(handle, coroutineScope) as ControllerSuspendLambda).invokeSuspend(unit)
            2 -> return (create(handle, coroutineScope) as ControllerSuspendLambda).invokeSuspend(unit)
            3 -> return (create(handle, coroutineScope) as ControllerSuspendLambda).invokeSuspend(unit)
            4 -> return (create(handle, coroutineScope) as ControllerSuspendLambda).invokeSuspend(unit)
            else -> {
                (create(handle, coroutineScope) as ControllerSuspendLambda).invokeSuspend(unit)
                // Variant 5 always reports suspension to the caller, whatever invokeSuspend
                // returned.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value: Unit = UnitValue.instance
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val controller: AppController = this.controller

        when (variant.toInt()) {
            0 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    val nodeUtils: NodeUtils = controller.nodeUtils
                    started = true
                    // A suspended applyState hands the marker up; the later resume enters with
                    // started already true and returns Unit.
                    if (nodeUtils.applyState(true, this) === suspended) {
                        return suspended
                    }
                }
                return value
            }
            1 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    val nodeUtils: NodeUtils = controller.nodeUtils
                    started = true
                    if (nodeUtils.refresh(this) === suspended) {
                        return suspended
                    }
                }
                return value
            }
            2 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    val nodeUtils: NodeUtils = controller.nodeUtils
                    started = true
                    if (nodeUtils.update(false, this) === suspended) {
                        return suspended
                    }
                }
                return value
            }
            3 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    started = true
                    val reader: Callback = Callback(7.toByte())
                    reader.controller = controller
                    // The fence orders the controller write before the reader is passed on for
                    // use, and the same pattern follows each later field assignment.
                    VarHandle.storeStoreFence()
                    // The reader becomes a flow through FlowBuilders.fromSnapshot, is passed
                    // through ObjectHasher2.distinctValues, and then serves as the intent's
                    // source.
                    val flow: ValueFlow = ObjectHasher2.distinctValues(FlowBuilders.fromSnapshot(reader))
                    val intent: AppIntent = AppIntent(4.toByte())
                    intent.source = flow
                    VarHandle.storeStoreFence()
                    val action: ActionCoroutine = ActionCoroutine(10.toByte())
                    action.controller = controller
                    VarHandle.storeStoreFence()
                    // Collection runs the action for the flow's values and may suspend this
                    // coroutine; once resumed, started skips the whole setup.
                    val collected: Any? = intent.collect(action, this)

                    if (collected === suspended) {
                        return suspended
                    }
                }
                return value
            }
            4 -> {
                CoroutineUtils.checkResult(result)
                if (!started) {
                    val nodeUtils: NodeUtils = controller.nodeUtils
                    started = true
                    if (nodeUtils.sync(this) === suspended) {
                        return suspended
                    }
                }
                return value
            }
            else -> {
                CoroutineUtils.checkResult(result)
                // This branch expects never to be resumed, so a second entry is routed to
                // CoroutineErrors.unreachable.
                if (started) {
                    CoroutineErrors.unreachable()
                    return null
                }
                val task: ResumableTask2 = ResumableTask2(controller, null, 15.toByte())
                started = true
                BrowserStateChanged.observe(controller, task, this)
                // The first run returns the suspended marker no matter what observe returns.
                return suspended
            }
        }
    }
}
