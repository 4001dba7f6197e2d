// Stands in for the explicit-continuation call shape of DensityDelegate's reset (SuspendCall), and for the UI toolkit's
// mutable vector and a step of SequentialRunner (obfuscated library types that no first-commit file holds).
package unnamed

import kotlin.coroutines.Continuation

/** [DensityDelegate.awaitAndReset] with an explicit continuation: Unit, or COROUTINE_SUSPENDED. */
fun DensityDelegate.execute(continuation: Continuation<*>): Any? = callSuspending(continuation) { awaitAndReset() }

/** The UI toolkit's mutable vector: its backing array [content] and the count of entries in use. */
class EventBody2 {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    /** Removes the first entry equal to [element]; false when there is none. */
    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}

/** A step that SequentialRunner hands its target to, as a provider of the target. */
fun interface RunnerStep {
    suspend fun perform(target: () -> RectF2?)
}
