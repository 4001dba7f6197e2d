// Part of the UI toolkit stand-in: modifier nodes and the names the compiled code gives their
// elements. With no layout engine, a node keeps what its element sets and takes no part in layout.
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** A modifier node: its place in the node chain and whether it is attached. */
open class m83 {
    @JvmField var parent: LayoutBox? = null
    @JvmField var child: LayoutBox? = null
    @JvmField var attached: Boolean = false

    /** The kinds of this node (n) and of the nodes below it (o), as bits; its layout node. */
    @JvmField var n: Int = 0
    @JvmField var o: Int = 0
    @JvmField var layoutNode: kp2? = null

    /** The coordinator that lays this node out, once one does. */
    @JvmField var coordinator: ModifierCoordinator? = null

    /** The node itself (a delegating node would answer its delegate). */
    @JvmField val node: m83 = this

    val isAttached: Boolean get() = attached

    /** The node itself and whether it is attached, under their compiled names. */
    @JvmField val l: m83 = this
    val y: Boolean get() = attached

    /** The next node of its layout node's chain, as the chain walk follows it. */
    @JvmField var q: m83? = null

    /** Set when its locals changed before it was attached: it reads them again on attach. */
    @JvmField var u: Boolean = false

    /** Told that its layout node's layout direction changed. */
    open fun M0() {}

    open fun onAttach() {}
    open fun onDetach() {}
}

/** A modifier node of a layout; a clickable one keeps its element's settings. */
open class LayoutBox() : m83(), ModifierNode {
    @JvmField var settings: Array<Any?>? = null

    /** Whether it is in use on an attached layout node; the hooks a node's reuse and release call. */
    @JvmField var active = false

    open fun onDetachForReuse() {
        active = false
    }

    open fun onAttachForReuse() {
        active = true
    }

    open fun onReleased() {}

    open fun markDirty() {}

    constructor(source: NodeSource?, layout: NodeLayout?, enabled: Boolean, active: Boolean, label: String?, style: Font?, tag: () -> Unit) : this() {
        updateNode(source, layout, enabled, active, label, style, tag)
    }

    override fun updateNode(source: NodeSource?, layout: NodeLayout?, enabled: Boolean, active: Boolean, label: String?, style: Font?, tag: () -> Unit) {
        settings = arrayOf(source, layout, enabled, active, label, style, tag)
    }
}

/** A node that takes a clickable element's settings. */
interface ModifierNode {
    fun updateNode(source: NodeSource?, layout: NodeLayout?, enabled: Boolean, active: Boolean, label: String?, style: Font?, tag: () -> Unit)
}

/** The interaction source of a clickable node. */
interface NodeSource

/** The indication of a clickable node. */
interface NodeLayout

/** A font of the toolkit. */
interface Font

/** A modifier element over [m83] nodes, with create as a() and update as b(). */
abstract class r83 : ModifierNodeElement<m83>() {
    abstract fun a(): m83
    abstract fun b(m: m83)
    override fun create(): m83 = a()
    override fun update(node: m83) = b(node)
}

typealias NodeFactoryBase = ModifierNodeElement<LayoutBox>
typealias Modifier3 = ModifierNodeElement<LayoutBox>
typealias ModifierNodeFactory = ModifierNodeElement<LayoutBox>

/** The element base under its real name, for files in this package. */
typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>

/** A shape, style or other value a composable passes on; nothing is drawn with it here. */
interface Shape

/** The node of a timed position element. */
class lq : m83() {
    @JvmField var z: Long = 0L
    @JvmField var A: Float = 0f
    @JvmField var B: Shape? = null
    @JvmField var C: Long = 0L
}
