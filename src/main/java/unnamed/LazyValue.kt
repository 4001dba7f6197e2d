package unnamed

/** A value computed once, on its first read: the lazy [EventBody] under the name these files use. */
class LazyValue(initializer: () -> Any?) : fq2, Lazy<Any?> by EventBody(initializer) {
    fun get(): Any? = value
}
