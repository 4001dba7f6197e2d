// Stands in for the unidentified library types of CloseOnAcceptConsumer: a function base of a given arity whose
// step is accept (a call by invoke reaches it), the resource it closes, and the scheduler and owner types that
// its constructors take and drop.
package unnamed

abstract class BaseFunction(@JvmField val arity: Int) {
    abstract fun accept(item: Any?): Any?

    open fun invoke(item: Any?): Any? = accept(item)
}

/** A resource that is closed once. */
fun interface Resource {
    fun close()
}

interface ExecutorContext

interface OwnerScope
