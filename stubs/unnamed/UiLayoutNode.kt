// Stand-in for the UI toolkit's layout node. No layout engine: a node keeps what the composition
// sets on it (measure policy, locals, modifier, text, click) and its children, and UiApplier shows
// the tree as plain Android views (a LinearLayout per layout, a TextView per text, a Button per button).
package unnamed

import android.view.View

open class UiLayoutNode {
    @JvmField val children: MutableList<UiLayoutNode> = ArrayList()
    private var parentNode: UiLayoutNode? = null
    @JvmField var measurePolicy: Any? = null
    @JvmField var localMap: Any? = null
    @JvmField var compositeKeyHash: Int = 0
    @JvmField var modifier: Any? = null
    /** The text this node shows, for a text node. */
    @JvmField var text: CharSequence? = null
    /** What a press runs, for a button node. */
    @JvmField var onClick: Any? = null
    @JvmField var enabled: Boolean = true
    /** What an edit of the text runs with the new text, for a text input node. */
    @JvmField var onValueChange: ((String) -> Unit)? = null
    /** The view that shows this node, made by [UiApplier]. */
    @JvmField var view: View? = null

    fun getParent(): UiLayoutNode? = parentNode

    /** Its modifier chain's coordinators, and its layout bookkeeping (requests and the pending counts of its subtree). */
    @JvmField val nodes = NodeCoordinators()
    @JvmField val layoutState: LayoutState = LayoutState().also { it.layoutNode = this }

    /** Set on the root node that a host shows. */
    @JvmField var isRoot: Boolean = false

    /** Whether this node is attached: it is in the tree under a host's root. */
    fun I(): Boolean {
        var node = this
        while (true) node = node.parentNode ?: return node.isRoot
    }

    fun insert(index: Int, child: UiLayoutNode) {
        child.parentNode = this
        children.add(index, child)
    }

    fun removeAt(index: Int, count: Int) {
        repeat(count) { children.removeAt(index).parentNode = null }
    }

    fun move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = ArrayList(children.subList(from, from + count))
        children.subList(from, from + count).clear()
        children.addAll(dest, moved)
    }

    /** The texts of this node and its descendants, in order. */
    fun allText(): String {
        val out = ArrayList<CharSequence>()
        fun walk(n: UiLayoutNode) { n.text?.let { out.add(it) }; n.children.forEach { walk(it) } }
        walk(this)
        return out.joinToString(" ")
    }

    companion object {
        /** Asks for [node] to be measured again ([force] and [mask] as the compiled calls pass them). */
        @JvmStatic
        fun requestRemeasure(node: UiLayoutNode, force: Boolean, mask: Int) = node.layoutState.setMeasureRequested(true)

        /** Asks for [node] to be placed again. */
        @JvmStatic
        fun requestRelayout(node: UiLayoutNode, force: Boolean, mask: Int) = node.layoutState.setLayoutRequested(true)

        /**
         * Emits a node at this point of the composition with [text] and [onClick] set, and composes
         * [content] (a (scope, composer, flags) lambda) as its children.
         */
        @JvmStatic
        fun emit(composer: Composer, key: Int, text: CharSequence?, onClick: Any?, enabled: Boolean, content: Any?) {
            val c = composer.real
            c.startReplaceGroup(key)
            c.startNode()
            if (c.inserting) c.createNode(FACTORY) else c.useNode()
            c.apply(text, SET_TEXT)
            c.apply(onClick, SET_ON_CLICK)
            c.apply(enabled, SET_ENABLED)
            if (content != null) ComposeCalls.invoke(content, LayoutScope.INSTANCE, composer, 0)
            c.endNode()
            c.endReplaceGroup()
        }

        /** Emits a text input node showing [text]; an edit runs [onValueChange] with the new text. */
        @JvmStatic
        fun input(composer: Composer, key: Int, text: String, onValueChange: (String) -> Unit) {
            val c = composer.real
            c.startReplaceGroup(key)
            c.startNode()
            if (c.inserting) c.createNode(FACTORY) else c.useNode()
            c.apply(text, SET_TEXT)
            c.apply(onValueChange, SET_ON_VALUE_CHANGE)
            c.endNode()
            c.endReplaceGroup()
        }

        /** Makes a new node for the composer's createNode. */
        @JvmField val FACTORY: () -> UiLayoutNode = { kp2() }
        @JvmField val SET_MEASURE_POLICY: (UiLayoutNode, Any?) -> Unit = { n, v -> n.measurePolicy = v }
        @JvmField val SET_LOCAL_MAP: (UiLayoutNode, Any?) -> Unit = { n, v -> n.localMap = v; (n as? kp2)?.L = v }
        @JvmField val SET_COMPOSITE_KEY_HASH: (UiLayoutNode, Any?) -> Unit = { n, v -> n.compositeKeyHash = (v as? Int) ?: 0 }
        /** Sets the modifier; a clickable element in it makes the node's press run its onClick. */
        @JvmField val SET_MODIFIER: (UiLayoutNode, Any?) -> Unit = { n, v ->
            n.modifier = v
            ClickableModifier.clickOf(v)?.let { n.onClick = it }
        }
        @JvmField val SET_TEXT: (UiLayoutNode, Any?) -> Unit = { n, v -> n.text = v as CharSequence? }
        @JvmField val SET_ON_CLICK: (UiLayoutNode, Any?) -> Unit = { n, v -> n.onClick = v }
        @JvmField val SET_ENABLED: (UiLayoutNode, Any?) -> Unit = { n, v -> n.enabled = v as Boolean }
        @Suppress("UNCHECKED_CAST")
        @JvmField val SET_ON_VALUE_CHANGE: (UiLayoutNode, Any?) -> Unit = { n, v -> n.onValueChange = v as ((String) -> Unit)? }
    }
}

/** The layout node under the name other compiled code gives it; the toolkit makes its nodes as this. */
class kp2 : LayoutNode(), jl0 {
    /** Its id (m) and the first index of its slot in the tree's rect manager (r; -4 before it has one). */
    @JvmField val m: Int = ids.incrementAndGet()
    @JvmField var r: Int = -4
    /** Its chain of modifier nodes. */
    @JvmField var P: gv3? = null

    /** Its density, layout direction and view configuration, as its composition locals give them. */
    @JvmField var density: g21? = null
    @JvmField var J: oo2? = null
    @JvmField var viewConfiguration: t56? = null

    /** An Android view that it hosts (none here: the applier makes the views). */
    @JvmField var y: android.view.View? = null

    fun a0(density: g21?) { this.density = density }
    fun f0(configuration: t56?) { viewConfiguration = configuration }

    /** Sets its modifier (as [SET_MODIFIER]) and its measure policy. */
    fun e0(modifier: n83?) = SET_MODIFIER(this, modifier)
    fun d0(policy: s33?) { measurePolicy = policy }

    /** Asks for it to be measured again (E), for its layout to be measured again as a parent (C), and placed again (D). */
    fun E() { requestRemeasure(this, false, 0) }
    fun C() { requestRemeasure(this, false, 0) }
    fun D() { requestRelayout(this, false, 0) }

    /** Its parent layout node. */
    fun u(): kp2? = getParent() as kp2?

    /** Asks for it to be measured again. */
    fun k() = layoutState.setMeasureRequested(true)

    /** Its composition locals (an au3). */
    @JvmField var L: Any? = null

    companion object {
        /** The factory a composer creates a layout node with. */
        @JvmField val a0: () -> Any? = { kp2() }

        private val ids = java.util.concurrent.atomic.AtomicInteger()
    }
}
