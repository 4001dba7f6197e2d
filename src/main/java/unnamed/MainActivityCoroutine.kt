/*
 * A suspend lambda whose kind byte selects one of three bodies: a repository refresh for a
 * MainActivity, a dispatch on a NodeChain, or a copy of a TextFieldManager's selection. invoke
 * builds a fresh instance carrying the target and flag, then calls invokeSuspend on it. Before the
 * suspending call, invoked is set, and a COROUTINE_SUSPENDED result is passed up to the caller.
 * When the instance resumes, invokeSuspend sees invoked already set and returns Unit without
 * repeating the work.
 */
package unnamed

import app.brirorel.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two-argument suspending block shared by three callers; [kind] picks the work: 0 calls into the
 * repository of a [MainActivity], 1 drives a [NodeChain], 2 copies the selection of a
 * [TextFieldManager].
 */
class MainActivityCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * This flag marks that the awaited call has already been started. The resumed pass checks it
     * to skip the body.
     */
    @JvmField var invoked: Boolean = false
    @JvmField val kind: Byte
    @JvmField val target: Any?
    @JvmField var flag: Boolean = false

    /**
     * Used for kinds 0 and 2. The kind-1 constructor leaves the flag false until it is set from
     * the lambda argument.
     */
    constructor(target: Any?, flag: Boolean, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(node: NodeChain, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        target = node
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> MainActivityCoroutine(target as MainActivity, flag, completion, 0)
            // For kind 1 the first argument becomes the flag. Kinds 0 and 2 ignore it and keep the
            // flag they were built with.
            1 -> MainActivityCoroutine(target as NodeChain, completion).also { it.flag = value as Boolean }
            else -> MainActivityCoroutine(target as TextFieldManager, flag, completion, 2)
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        when (kind.toInt()) {
            0 -> (create(completion as Continuation<Any?>, value) as MainActivityCoroutine).invokeSuspend(Unit)
            1 -> {
                val enabled = value as Boolean
                val coroutine = MainActivityCoroutine(target as NodeChain, completion as Continuation<Any?>)
                coroutine.flag = enabled
                coroutine.invokeSuspend(Unit)
            }
            else -> (create(completion as Continuation<Any?>, value) as MainActivityCoroutine).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                if (!invoked) {
                    val repository = Objects2.containerOf(target as MainActivity).repository
                    invoked = true
                    if (repository.refreshSummary(flag, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                CoreUtils.throwOnFailure(result)
                if (!invoked) {
                    val node = target as NodeChain
                    // With the flag false, nothing suspends: the node's handler, cast to
                    // OutputSink, gets a null write at Verbosity.OFF.
                    if (flag) {
                        invoked = true
                        if (node.dispatch(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        val sink = node.handler as OutputSink
                        sink.write(null, Verbosity.OFF)
                    }
                }
                return Unit
            }
            else -> {
                val manager = target as TextFieldManager
                CoreUtils.throwOnFailure(result)
                if (!invoked) {
                    var copied: StyledText? = null
                    // Only a non-collapsed selection is copied, and only when the source is not a
                    // ProtectedSource. For example, a range from 3 to 7 is copied, and with the
                    // flag set it collapses to its end, 7 to 7, with the handles hidden.
                    if (!TextRanges.isCollapsed(manager.state.target) && manager.source !is ProtectedSource) {
                        copied = PainterResources.build(manager.state)
                        if (flag) {
                            // Collapse the range to a single position.
                            val cursor = TextRanges.end(manager.state.target)
                            val newValue = TextFieldManager.createValue(manager.state.text, CoreUtils.packRange(cursor, cursor))
                            manager.onValueChange.invoke(newValue)
                            manager.updateHandleState(HandleState.None)
                        }
                    }
                    // The clip is dispatched only when a holder exists. With no holder, the built
                    // text is not passed on and invoked stays false.
                    if (copied != null) {
                        val holder = manager.holder
                        if (holder != null) {
                            val clip = ArrayUtils.toResult(copied)
                            invoked = true
                            (holder as HolderImpl).dispatch(clip)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
