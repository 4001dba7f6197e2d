// The Kotlin standard library's COROUTINE_SUSPENDED marker under the name that the first commit's
// Kotlin files read it by (the stdlib enum that holds it is internal to Kotlin code; Java files
// import kotlin.coroutines.intrinsics.CoroutineSingletons itself).
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
