// Part of the UI toolkit stand-in: the value a composer's slot holds before anything is remembered.
package unnamed

object Empties {
    @JvmField val EMPTY: Any = object { override fun toString() = "Empty" }
}
