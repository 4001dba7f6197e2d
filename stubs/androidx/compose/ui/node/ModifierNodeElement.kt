// Stand-in for the UI toolkit's ModifierNodeElement (androidx.compose.ui.node, not served): a modifier
// element that creates its node and updates it. With no layout engine the node only keeps what the
// element sets on it. The compiled code overrides these steps under several names; each name hands on
// to the next, so an element overrides the one pair it has.
package androidx.compose.ui.node

import unnamed.UiModifier

abstract class ModifierNodeElement<N> : UiModifier {
    open fun create(): N = createNode()
    open fun createNode(): N = createLayoutBox()
    open fun createLayoutBox(): N = createState()
    open fun createState(): N = createSnapshot()
    open fun createSnapshot(): N = throw UnsupportedOperationException("element creates no node")

    open fun update(node: N) = updateNode(node)
    open fun updateNode(box: N) = bind(box)
    open fun bind(box: N) = copyTo(box)
    open fun copyTo(node: N) = restoreFromSnapshot(node)
    open fun restoreFromSnapshot(box: N) {}
}
