// The served kotlin and kotlinx.coroutines types under the names that the first commit's Kotlin
// files use for them.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
// The restricted suspend lambda base: the same frame as w85.
typealias yd4 = w85
