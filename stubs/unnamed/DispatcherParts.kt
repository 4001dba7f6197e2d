// Stands in for kotlinx.coroutines' dispatcher internals under the obfuscated names IoDispatcher and LimitedDispatcher
// use: the CoroutineDispatcher base (xs0: N dispatch, O dispatchYield, Q limitedParallelism; DispatcherBase), the
// default scheduler (o01.o, its worker pool n, which hands blocks on to the served Dispatchers.IO/Default), the IO
// pool size (ta5.d), the parallelism check (oq2.e), and the event loop's task and unconfined queue (Task, TaskQueue).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
abstract class xs0 : CoroutineDispatcher() {
    abstract fun N(context: CoroutineContext, block: Runnable)

    open fun O(context: CoroutineContext, block: Runnable) = N(context, block)

    /** A view of this dispatcher that runs at most [parallelism] blocks at once. */
    open fun Q(parallelism: Int): xs0 = LimitedView(super.limitedParallelism(parallelism, null))

    final override fun dispatch(context: CoroutineContext, block: Runnable) = N(context, block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) = O(context, block)

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher = Q(parallelism)

    private class LimitedView(private val view: CoroutineDispatcher) : xs0() {
        override fun N(context: CoroutineContext, block: Runnable) = view.dispatch(context, block)
    }
}

/** kotlinx's CoroutineDispatcher under the name LimitedDispatcher extends (xs0's members). */
abstract class DispatcherBase : xs0()

/** The default scheduler: [n] its worker pool. */
class o01 private constructor() : xs0() {
    @JvmField
    val n = WorkerPool()

    override fun N(context: CoroutineContext, block: Runnable) = n.c(block, false, false)

    override fun toString() = "Dispatchers.Default"

    companion object {
        @JvmField
        val o = o01()
    }
}

/** Runs each block on the served pools: a blocking one on Dispatchers.IO, others on Dispatchers.Default. */
class WorkerPool {
    @Suppress("UNUSED_PARAMETER")
    fun c(block: Runnable, blocking: Boolean, fair: Boolean) =
        (if (blocking) Dispatchers.IO else Dispatchers.Default).dispatch(EmptyCoroutineContext, block)
}

object ta5 {
    /** The IO pool's size: 64 threads, or the number of cores if larger. */
    @JvmField
    val d: Int = maxOf(64, Runtime.getRuntime().availableProcessors())
}

object oq2 {
    /** Rejects a parallelism below one. */
    @JvmStatic
    fun e(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/** A task of the event loop's queue. */
interface Task : Runnable

/**
 * The event loop's queue of tasks run in turn; as a back-input dispatcher's queue (DispatchedTask) also its current
 * input, its status, the input waiting to complete (per status) and the state it reports.
 */
open class TaskQueue : java.util.ArrayDeque<Any?>() {
    @JvmField var current: Any? = null
    @JvmField var status: Int = 0
    @JvmField var pending: PendingTask? = null
    @JvmField val pendingByStatus = HashMap<Int, PendingTask>()
    @JvmField val state = StateStore()

    /** The input waiting to complete under [status], taken off. */
    fun lookup(status: Int): PendingTask? = pendingByStatus.remove(status)
}
