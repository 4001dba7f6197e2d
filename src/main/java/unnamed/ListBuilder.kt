package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A growable list over an array: its [items] (the first [size] in use). */
class ListBuilder @JvmOverloads constructor(capacity: Int = 16) {
    @JvmField var items: Array<Any?> = arrayOfNulls(capacity)

    @JvmField var size = 0

    fun add(item: Any?): Boolean {
        if (size == items.size) items = items.copyOf(maxOf(size * 2, 1))
        items[size++] = item
        return true
    }

    fun isNotEmpty(): Boolean = size != 0

    companion object {
        /** Launches [block] in [scope] ([context] added; the mask marks the arguments left to their defaults). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
            scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
    }
}
