// Stands in for the UI toolkit's merged suspend blocks launched in a node's scope (kind 6: a focused node's
// bring-into-view request; kind 18: a window's recomposer run, launched when its lifecycle is created).
// kind 23: a recomposition runner's block (RecomposerRunner) run with the parent's frame clock.
// The toolkit stand-in lays nothing out, so there is nothing to scroll into view.
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendBlock(@JvmField val owner: Any?, @JvmField val argument: Any?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    /** (clock holder, controller, lifecycle source, observer, completion, kind): kind 18. */
    constructor(holder: Any?, controller: Any?, source: Any?, observer: Any?, completion: Any?, kind: Byte) :
        this(controller, holder, kind)

    /** (runner block, frame clock, completion, kind): kind 23. */
    constructor(block: Any?, clock: Any?, completion: Any?, kind: Byte) : this(block, clock, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 18) (owner as LifecycleController).recomposer.runRecomposeAndApplyChanges()
        if (kind.toInt() == 23) (owner as RunnerBlock).run(scope, argument as FrameClock)
    }
}
