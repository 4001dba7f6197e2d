// Stands in for kotlinx.coroutines' internal context folding and undispatched-coroutine pieces under the
// short names UtilityHelpers' combineContexts / findParentCoroutine call: the fold steps over copyable
// thread-context elements (nk0), the marker key of an undispatched start (f50.o), and the two coroutine
// frames a caller-frame walk stops at (x51 dispatched, zy5 undispatched, which keeps the thread context
// it must restore).
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * A fold step over a context's elements, by kind: 22 tells whether any element is copyable, 20 adds each
 * element as it is, 21 adds each element and copies the copyable ones for a child.
 */
class nk0(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(result: Any?, element: Any?): Any? {
        element as CoroutineContext.Element
        return when (kind.toInt()) {
            22 -> (result as Boolean) || element is CopyableThreadContextElement<*>
            21 -> (result as CoroutineContext) + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
            else -> (result as CoroutineContext) + element
        }
    }
}

/** The marker an undispatched start puts in its context: [o] is its key. */
object f50 : CoroutineContext.Element, CoroutineContext.Key<f50> {
    @JvmField
    val o: CoroutineContext.Key<f50> = this

    override val key: CoroutineContext.Key<*> get() = this
}

/** A coroutine that was dispatched: a caller-frame walk stops before it. */
open class x51

/** An undispatched coroutine: the thread context values it must restore when it completes (r0 saves one). */
open class zy5 {
    private val saved = ThreadLocal<Pair<CoroutineContext, Any?>?>()

    fun r0(context: CoroutineContext, oldValue: Any?) {
        saved.set(context to oldValue)
    }
}
