/*
 * Runs one of four animations on a WidgetHost as a resumable coroutine step; the stage byte picks
 * which animation and target. k makes a fresh instance bound to the given continuation through b,
 * then starts it with v. v calls ge.a for the chosen animation, passing itself as the
 * continuation, and returns COROUTINE_SUSPENDED when that call suspends. On resume v runs again,
 * sees resumed set, passes the result to no2.Y and returns Unit.
 */
package unnamed

internal class WidgetAnimationCoroutine(
    private val host: WidgetHost,
    completion: Continuation?,
    private val stage: Byte,
) : w85(2, completion), oq1 {

    /**
     * False until the first pass through v. It is set just before the suspending call, so a later
     * v call is handled as a resume.
     */
    private var resumed: Boolean = false

    /**
     * Copies host and stage onto a new instance tied to completion. value is ignored, and any
     * stage byte other than 0, 1 or 2 becomes 3.
     */
    override fun b(completion: Continuation, value: Any?): Continuation =
        when (stage) {
            0.toByte() -> WidgetAnimationCoroutine(host, completion, stage = 0)
            1.toByte() -> WidgetAnimationCoroutine(host, completion, stage = 1)
            2.toByte() -> WidgetAnimationCoroutine(host, completion, stage = 2)
            else -> WidgetAnimationCoroutine(host, completion, stage = 3)
        }

    /**
     * The scope is cast to et0 and passed to b, which does not use it.
     */
    override fun k(scope: Any?, continuation: Any?): Any? =
        (b(continuation as Continuation, scope as et0) as WidgetAnimationCoroutine).v(Unit)

    override fun v(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (stage) {
            0.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        no2.Y(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    no2.Y(result)
                    // The stages differ only in which host animation they read and how they get
                    // the target. Stages 0 and 1 pass their target unchanged, stage 2 wraps it
                    // with ci0.a and stage 3 with dt5.a.
                    val animation = host.firstAnimation.value as ge
                    val target = host.firstTarget
                    resumed = true
                    // Returning the marker passes the suspension up to the caller. Otherwise the
                    // call finished at once and v falls through to return Unit.
                    if (ge.a(animation, target, null, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
            }
            1.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        no2.Y(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    no2.Y(result)
                    val animation = host.secondAnimation.value as ge
                    val target = host.secondTarget
                    resumed = true
                    if (ge.a(animation, target, null, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
            }
            2.toByte() -> {
                if (resumed) {
                    if (resumed) {
                        no2.Y(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    no2.Y(result)
                    val animation = host.thirdAnimation.value as ge
                    val target = ci0.a(host.thirdTarget)
                    resumed = true
                    if (ge.a(animation, target, null, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                if (resumed) {
                    if (resumed) {
                        no2.Y(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    no2.Y(result)
                    val animation = host.fourthAnimation.value as ge
                    val target = dt5.a(host.fourthTarget)
                    resumed = true
                    if (ge.a(animation, target, null, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
