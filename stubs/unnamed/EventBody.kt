// Stands in for the Kotlin standard library's synchronized lazy value (lazy { ... }) under the
// name the first commit's files use: initializer runs once, on the first read.
package unnamed

import kotlin.reflect.KProperty

open class EventBody(initializer: () -> Any?) : Lazy<Any?> {
    private var initializer: (() -> Any?)? = initializer
    private var result: Any? = Unset

    override val value: Any?
        get() = synchronized(this) {
            if (result === Unset) {
                result = initializer!!()
                initializer = null
            }
            result
        }

    override fun isInitialized(): Boolean = result !== Unset

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    private object Unset
}
