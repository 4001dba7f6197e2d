// The served kotlin and kotlinx.coroutines types under the names that the first commit's Kotlin
// files use for them.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias nr0 = kotlin.coroutines.Continuation<Any?>
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineJob = kotlinx.coroutines.Job
typealias Flow2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
// M's name: the distinct-until-changed flow of RoutineCollector is SuspendCollector.
typealias DistinctFlow<T> = SuspendCollector
// The restricted suspend lambda base: the same frame as w85.
typealias yd4 = w85
