// Stands in for kotlinx.coroutines' main-dispatcher registry under the names MainDispatcherHolder (the first commit's
// choice of the default delay) reads: a dispatcher that can time resumes (MainDispatcher, kotlinx's Delay), the loaded
// main dispatcher (o13.a over the served Dispatchers.Main, linked to its immediate form), the fallback (DefaultExecutor's
// role, over Dispatchers.Default), the standard dispatcher (DispatcherRegistry.standard) and the platform's SDK level.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A dispatcher that times resumes. */
interface MainDispatcher {
    val dispatcher: CoroutineDispatcher
}

open class PrimaryDispatcher(override val dispatcher: CoroutineDispatcher) : MainDispatcher {
    /** The same dispatcher's immediate form (or null). */
    @JvmField
    var linked: PrimaryDispatcher? = null
}

object o13 {
    @JvmField
    val a: PrimaryDispatcher = PrimaryDispatcher(Dispatchers.Main).also { it.linked = PrimaryDispatcher(Dispatchers.Main.immediate) }
}

object DispatcherDefaults {
    @JvmField
    val fallback: MainDispatcher = PrimaryDispatcher(Dispatchers.Default)
}

/** A dispatcher of the registry (xs0's members). */
abstract class BaseDispatcher : xs0()

object DispatcherRegistry {
    @JvmField
    val standard: BaseDispatcher = object : BaseDispatcher() {
        override fun N(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
    }
}

object PlatformInfo {
    @JvmField
    val version: Int = android.os.Build.VERSION.SDK_INT
}
