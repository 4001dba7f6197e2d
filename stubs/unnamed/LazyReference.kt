// Stands in for kotlin's Lazy under the names its Java callers use (LazyReference, LazyMode).
package unnamed

interface LazyReference : Lazy<Any?>

enum class LazyMode { SYNCHRONIZED, PUBLICATION, NONE }
