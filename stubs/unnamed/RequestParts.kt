// Stands in for a Material composable that ComposeRequest's restart lambda calls (RequestContent.render:
// a slider-like control with badge, range and shape options) and its option types. The stand-in renders
// nothing for it.
package unnamed

/** A remembered interaction source handed to the control. */
open class Memo
open class BadgeOption
open class RangeOption
open class ShapeOption

object RequestContent {
    @JvmStatic
    fun render(icon: String?, modifier: Modifier2?, onChange: Invokable?, enabled: Boolean, events: Memo?, brush: ComposableWrapper?,
               background: ComposableWrapper?, max: ComposableWrapper?, donor: ComposableWrapper?, min: ComposableWrapper?,
               badge: BadgeOption?, range: RangeOption?, shape: ShapeOption?, visible: Boolean, count: Int, precision: Byte,
               palette: Shape?, padding: Spacing?, composer: ComposeSession, changed: Int, changed1: Int, default: Int) {
    }
}

/** A composable holder and a slot table that BlockInvoker hands on with its block. */
open class ComposableHolder
open class SlotTable {
    /** The group being written; nodes and slots are kept per group. */
    @JvmField var currentGroup = 0
    private val nodes = HashMap<Int, Any?>()
    private val groupSlots = HashMap<Int, MutableList<Any?>>()

    /** Every group's slots. */
    val slots: List<Any?> get() = groupSlots.values.flatten()

    fun anchorIndex(anchor: GroupAnchor): Int = anchor.location

    fun updateNode(group: Int, node: Any?) {
        nodes[group] = node
    }

    fun node(group: Int): Any? = nodes[group]

    /** Sets slot [index] of [group] to [value]; the value it held before. */
    fun set(group: Int, index: Int, value: Any?): Any? {
        val list = groupSlots.getOrPut(group) { ArrayList() }
        while (list.size <= index) list.add(null)
        return list.set(index, value)
    }
}
