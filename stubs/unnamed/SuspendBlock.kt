// Stands in for the UI toolkit's merged suspend blocks launched in a node's scope (kind 6: a focused node's
// bring-into-view request). The toolkit stand-in lays nothing out, so there is nothing to scroll into view.
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(@JvmField val owner: Any?, @JvmField val argument: Any?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
