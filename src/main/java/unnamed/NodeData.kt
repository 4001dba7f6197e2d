package unnamed

/** The state of a screen element as the accessibility tree gives it. */
class NodeData(
    @JvmField val text: String? = null,
    @JvmField val editable: Boolean = false,
    @JvmField val password: Boolean = false,
    @JvmField val checkable: Boolean = false,
    @JvmField val checked: Boolean = false,
    @JvmField val selected: Boolean = false,
    @JvmField val focused: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val dismissable: Boolean = false,
    /** The standard actions it takes ("click", "expand", "dismiss"...). */
    @JvmField val actionNames: Set<String> = emptySet(),
    /** The labels of its app-defined actions. */
    @JvmField val customActions: List<String> = emptyList(),
    @JvmField val rangeInfo: RangeInfo? = null,
)
