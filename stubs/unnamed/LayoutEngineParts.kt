// Stands in for the UI toolkit's layout bookkeeping pieces that LayoutState keeps for a layout node: its layout
// stage, measure and lookahead pass handles, the inner coordinator with its parent data, the owner's snapshot
// observer (no snapshot observation here: a measure block runs once). No layout engine measures or places nodes;
// requests and pending counts are kept, nothing acts on them.
package unnamed

enum class LayoutStage { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/** A node's measure block. */
fun interface MeasureBlock {
    fun run()
}

/** Told when a read of a measure block changes. */
fun interface ChangeCallback {
    fun onChanged(node: Any?)
}

/** Runs blocks while observing their reads (none observed here: a block runs once). */
class ReadObserver : Invokable {
    /** A read reported to it (RunQueryHandler.runInSnapshot's snapshots hand it each read): none is observed here. */
    override fun invoke(value: Any?): Any? = kotlin.Unit

    fun observeReads(node: Any?, onChanged: ChangeCallback?, block: MeasureBlock?) {
        block?.run()
    }
}

/** An owner's snapshot observer: the callback for measure reads, and the observer. */
class OwnerObserver {
    @JvmField val onMeasureChange: ChangeCallback = ChangeCallback { node -> if (node is UiLayoutNode) UiLayoutNode.requestRemeasure(node, false, 0) }
    @JvmField val observer = ReadObserver()
}

/** The owner of attached layout nodes. */
class LayoutNodeOwner {
    private val snapshotObserver = OwnerObserver()

    fun getSnapshotObserver(): OwnerObserver = snapshotObserver
}

object LayoutNodes {
    private val owner = LayoutNodeOwner()

    /** The owner of [node]; it must be attached. */
    @JvmStatic
    fun requireOwner(node: UiLayoutNode): LayoutNodeOwner =
        if (node.I()) owner else throw IllegalStateException("the layout node is not attached to an owner")
}

object LayoutNodeChecks {
    /** Whether [node] lies in a lookahead scope (no lookahead scopes here). */
    @JvmStatic
    fun isInLookaheadScope(node: UiLayoutNode): Boolean = false
}

/** A node's measure pass: what it has pending and its cached parent data. */
class MeasureHandle(@JvmField val owner: LayoutState) {
    @JvmField var remeasurePending = false
    @JvmField var pendingMeasure = false
    @JvmField var pendingLookaheadMeasure = false
    @JvmField var pendingLookaheadLayout = false
    @JvmField var parentData: Any? = null
    @JvmField var parentDataDirty = false
}

/** A node's lookahead pass. */
class LookaheadHandle(@JvmField val owner: LayoutState) {
    @JvmField var remeasurePending = false
    @JvmField var lookaheadConstraints = 0L
    @JvmField var measureBlock: MeasureBlock? = null
    @JvmField var parentData: Any? = null
    @JvmField var parentDataDirty = false
}

/** A node's innermost coordinator: the parent data its modifiers give, its lookahead twin. */
open class InnerLayer {
    @JvmField var parentData: Any? = null
    @JvmField var lookahead: LookaheadCoordinator? = null

    fun getParentData(): Any? = parentData

    fun getLookaheadCoordinator(): LookaheadCoordinator? = lookahead
}

class LookaheadCoordinator(@JvmField val wrapped: InnerLayer)

/** A layout node's coordinators. */
class NodeCoordinators {
    @JvmField val innerCoordinator: Any? = InnerLayer()
}
