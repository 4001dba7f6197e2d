// Part of the UI toolkit stand-in: a modifier chain. With no layout engine, an element only rides
// along to the node it is set on.
package unnamed

/** A modifier, under the name some compiled code gives every modifier. */
interface Modifier {
    /** This chain followed by [other]. */
    fun then(other: Modifier2?): Modifier2
}

interface Modifier2 : Modifier {
    /** This chain followed by [other]. */
    override fun then(other: Modifier2?): Modifier2 =
        if (other == null || other === BaseModifier) this else if (this === BaseModifier) other else CombinedModifier(this, other)
}

interface UiModifier : n83

/** The empty modifier. */
object BaseModifier : UiModifier

class CombinedModifier(@JvmField val outer: Modifier2, @JvmField val inner: Modifier2) : UiModifier {
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = 31 * outer.hashCode() + inner.hashCode()
}
