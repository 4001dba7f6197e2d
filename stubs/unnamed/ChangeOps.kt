// Stands in for the Compose runtime's change-list operations under the compiled code's names (ChangeOp,
// ChangeOperation: an operation with its int and object argument counts, run over the applier and slot
// writer), their argument stacks and the writer roles they call. The served runtime applies its own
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
open class ErrorContext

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

interface OperationArgs {
    fun getObject(index: Int): Any?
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
}

/** An anchored slot: resolve() is its value read from [source]. */
interface SlotAnchor {
    fun resolve(source: AnchorSource): Any?
}

interface AnchorSource
