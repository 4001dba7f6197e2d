/*
 * Holds the settings for a LayoutBoxNode. createLayoutBox builds a node from them, and update
 * writes the same values into an existing node, with both passing null in the same three slots.
 * equals and hashCode cover the same five fields.
 */
package unnamed

internal class MutableNodeFactory : NodeFactoryBase() {
    /**
     * Both lateinit fields must be set before createLayoutBox, update, equals or hashCode runs, or
     * access throws.
     */
    lateinit var layout: ScrollBehavior
    lateinit var density: LayoutDensity
    var focusable: Boolean = false
    var enabledFlag: Boolean = false
    var tag: BoxTag? = null

    override fun createLayoutBox(): LayoutBox =
        LayoutBoxNode(null, null, tag, density, layout, null, focusable, enabledFlag)

    override fun update(box: LayoutBox) {
        val node = box as LayoutBoxNode
        // A box of any other class throws ClassCastException here.
        node.update(null, null, tag, density, layout, null, focusable, enabledFlag)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableNodeFactory) return false

        return layout == other.layout &&
            density == other.density &&
            focusable == other.focusable &&
            enabledFlag == other.enabledFlag &&
            tag == other.tag
    }

    override fun hashCode(): Int {
        // the unset node slots each add a factor of 31 with a zero hash
        var result = layout.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * (31 * result) + focusable.hashCode()
        result = 31 * result + enabledFlag.hashCode()
        result = 31 * (31 * result) + (tag?.hashCode() ?: 0)
        return 31 * result
    }
}
