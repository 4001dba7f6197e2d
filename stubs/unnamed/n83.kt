// Part of the UI toolkit stand-in: the modifier type under the name the chat screen's compiled code gives it;
// every UiModifier (BaseModifier, combined chains, elements) is one.
package unnamed

interface n83 : Modifier2
