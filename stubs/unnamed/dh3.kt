// Stands in for kotlinx.coroutines' Dispatchers under the name ToolCallHandler uses: m is the main thread's.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object dh3 {
    @JvmField val m: CoroutineContext = Dispatchers.Main
}
