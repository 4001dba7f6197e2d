// Stands in for the Compose runtime's change-list instruction base under StackInstruction's names: the instruction
// with its slot counts, the frame of its arguments, a group anchor, the recorder of remembered values and the scope
// stack. The served runtime keeps its own change list; these run only what the first commit's instructions do.
package unnamed

import androidx.compose.runtime.RememberObserver

/** A change-list instruction taking [ints] int and [objects] object arguments. */
abstract class Instruction(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val flags: Byte) {
    abstract fun execute(frame: Frame, callbacks: NodeApplierCallbacks, slots: SlotTable, recorder: Recorder, scopeStack: ScopeStack)

    /** The anchor an instruction's output is found at (none by default). */
    open fun getOutput(frame: Frame): GroupAnchor? = null
}

/** An instruction's arguments. */
interface Frame : OpArgs

/** A group's place in a slot table. */
class GroupAnchor(@JvmField val location: Int)

/** A remembered value that is told when it is remembered and forgotten. */
interface RememberListener : RememberObserver

/** Records remembered and forgotten values and tells each. */
class Recorder {
    @JvmField val remembered = ArrayList<RememberListener>()
    @JvmField val forgotten = ArrayList<RememberListener>()

    fun onRemembered(listener: RememberListener) {
        remembered.add(listener)
        listener.onRemembered()
    }

    fun onForgotten(listener: RememberListener) {
        forgotten.add(listener)
        listener.onForgotten()
    }
}

/** The stack of recompose scopes an instruction runs under. */
open class ScopeStack
