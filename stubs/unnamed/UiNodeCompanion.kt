// Part of the UI toolkit stand-in: the layout node's companion, which the compiled code touches
// before it emits a node.
package unnamed

object UiNodeCompanion
