// Stands in for kotlin's Lazy under the names its Java callers use (LazyReference, LazyMode).
package unnamed

interface LazyReference : Lazy<Any?>

enum class LazyMode { SYNCHRONIZED, PUBLICATION, NONE }

/** A LazyReference computed once by [initializer], with kotlin's thread-safety [mode]. */
class LazyValue(mode: LazyMode, initializer: () -> Any?) : LazyReference {
    private val lazy = lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)

    override val value: Any? get() = lazy.value

    override fun isInitialized(): Boolean = lazy.isInitialized()
}
