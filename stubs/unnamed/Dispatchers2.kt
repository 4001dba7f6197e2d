// Stands in for kotlinx.coroutines' Dispatchers under the name the first commit's files use: the
// dispatcher for blocking work (IO), handed on to kotlinx.coroutines.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Dispatchers2 {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
