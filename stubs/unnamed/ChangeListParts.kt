// Stands in for the Compose runtime's change-list operation base and its argument roles under the compiled
// code's names (ArgumentBinder, ArgumentSource, ArgumentWriter...), and for shared composition-local slots
// (StaticSlot, DerivedSlot, SharedSlot, SlotFactory). The served runtime keeps its own change list, so
// these only hold what they are handed.
package unnamed

/** An operation with its int, object and group counts; writeFirstArgument hands argument 0 on. */
abstract class ArgumentBinder(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val groups: Int) {
    abstract fun writeFirstArgument(source: ArgumentSource, applier: NodeApplierCallbacks?, context: ArgumentContext?,
                                    writer: ArgumentWriter, options: ArgumentOptions?)
}

interface ArgumentSource {
    fun getArgument(index: Int): Any?
}

interface ArgumentWriter {
    fun writeValue(value: ArgumentValue?)
}

open class ArgumentValue
open class ArgumentContext
open class ArgumentOptions

/** Composition-local slots: a static one and a derived one with their default, a shared one made by a factory. */
open class StaticSlot(@JvmField val defaultValue: Any?) : IconAsset()
open class DerivedSlot(@JvmField val defaultValue: Any?)
open class SharedSlot(@JvmField val factory: SlotFactory)

/** The factory of a shared slot's default; [kind] picks which default. */
class SlotFactory(@JvmField val kind: Byte)

object IconDefault
object TypefaceDefault
