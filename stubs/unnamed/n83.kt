// Part of the UI toolkit stand-in: the modifier type under the name the chat screen's compiled code gives it;
// every UiModifier (BaseModifier, combined chains, elements) is one.
package unnamed

interface n83 : Modifier2 {
    /** This chain followed by [other]. */
    fun N(other: n83?): n83 = then(other) as n83
}
