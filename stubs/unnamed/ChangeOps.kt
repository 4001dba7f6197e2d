// Stands in for the Compose runtime's change-list operations under the compiled code's names (ChangeOp,
// ChangeOperation: an operation with its int and object argument counts, run over the applier and slot
// writer, or a render operation), their argument stacks and the writer roles they call; movable content's parts. The served runtime applies its own
// change list; these only carry out what the operations themselves do with what they are handed.
package unnamed

abstract class ChangeOp(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    abstract fun execute(values: OpArgs, applier: NodeApplierCallbacks, applyState: SlotTableWriter?, tracker: LifecycleTracker?,
                         temporaries: ErrorContext?)
}

/** An operation's arguments: ints and objects by index. */
interface OpArgs {
    fun getInt(index: Int): Int
    fun getObject(index: Int): Any?
}

open class SlotTableWriter
open class LifecycleTracker

abstract class ChangeOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    open fun applyAxis(args: OperationArguments?, applier: NodeApplierCallbacks?, writer: GroupWriter, tracker: RememberTracker?,
                       context: ErrorContext?) {}

    open fun execute(args: OperationArgs, applier: NodeApplierCallbacks?, editor: SlotEditor, state: ManagerState?,
                     context: OperationContext?) {}
}

open class OperationArguments
open class RememberTracker
open class ManagerState
open class OperationContext

/** Where an operation of a buffer reads its arguments: the buffer, the operation's index and its argument offsets. */
open class OperationArgs {
    @JvmField var buffer: Any? = null
    @JvmField var index = 0
    @JvmField var intOffset = 0
    @JvmField var objectOffset = 0

    /** The operation's object argument [index]. */
    open fun getObject(index: Int): Any? = (buffer as OpBuffer).objects[objectOffset + index]

    /** The operation's int argument [index]. */
    open fun getInt(index: Int): Int = (buffer as OpBuffer).ints[intOffset + index]
}

/** A slot writer: finish() ends its pass. */
interface GroupWriter {
    fun finish()
}

/** A slot editor opened around an update of one anchored slot. */
interface SlotEditor {
    fun open()
    fun update(anchor: SlotAnchor, value: Any?)
    fun close()
    fun removeCurrentGroup(tracker: RememberTracker?)
}

/** An anchored slot: resolve() is its value read from [source]. */
interface SlotAnchor {
    fun resolve(source: AnchorSource): Any?
}

interface AnchorSource

/** A render operation (DefaultRenderer's base): apply() runs it over the node applier and slot editor. */
abstract class RenderOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    abstract fun apply(args: OperationArgs, applier: NodeApplier?, slots: SlotEditor, tracker: RememberTracker?, context: ErrorContext?)
}

interface NodeApplier

object SlotOps {
    /** Removes the editor's current group, telling [tracker] of what it forgets. */
    @JvmStatic
    fun removeCurrentGroup(slots: SlotEditor, tracker: RememberTracker?) = slots.removeCurrentGroup(tracker)
}

/** Movable content moved between compositions: its reference, holder and the host that builds its state. */
open class MovableContentRef
open class MovableContentHolder

interface BackgroundHost {
    fun buildResult(from: MovableContentRef?): Any?
}

object ComposeErrors {
    /** A composition error: the runtime's state is not what the operation expects. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
