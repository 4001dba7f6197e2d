// Stands in for the Compose runtime's change-list operation base as OpBuffer queues it (the served runtime
// keeps its own change list): an operation with its int and object argument counts, run with the applier and
// the remember bookkeeping, its trace for an error, and the trace attached to a failure.
package unnamed

/** The base of an operation buffer. */
abstract class OpBufferBase(@JvmField val kind: Int)

/** An operation of a change list: [intCount] int and [objectCount] object arguments in its buffer. */
abstract class Operation(@JvmField val intCount: Int, @JvmField val objectCount: Int) {
    abstract fun execute(args: OperationArgs, applier: NodeApplierCallbacks?, remembers: RememberManager?,
                         observers: RememberObserverHolder?, context: ErrorContext?)

    /** Where this operation came from, for the trace of an error it throws (none recorded by default). */
    open fun trace(args: OperationArgs): OperationTrace? = null
}

/** The remembered values an apply pass forgets and remembers. */
open class RememberManager

/** The remember observers of an apply pass. */
open class RememberObserverHolder

/** The source frames an operation was recorded at. */
interface OperationTrace {
    fun frames(): List<Any?>
}

/** Builds a failing operation's trace (kind 15): [first] is the operation's trace. */
class TraceLambda(@JvmField val kind: Byte) : CancellableCallback {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(): Any? = (first as OperationTrace?)?.frames() ?: emptyList<Any?>()
}

/** The composition trace attached to an exception thrown while changes were applied. */
class CompositionTraceException(frames: List<*>) : Exception("Composition trace:\n" + frames.joinToString("\n") { "\tat $it" }, null, false, false)
