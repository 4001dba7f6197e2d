// Stands in for the coroutine launcher as ObjectHasher calls it (scope, context, block, default mask),
// handing on to R's Coroutines.launch.
package unnamed

import kotlinx.coroutines.Job

object TaskLauncher {
    @JvmStatic
    fun launch(scope: Any?, context: kotlin.coroutines.CoroutineContext?, block: Any?, mask: Int): Job =
        Coroutines.launch(scope as kotlinx.coroutines.CoroutineScope, context, block, mask)
}
