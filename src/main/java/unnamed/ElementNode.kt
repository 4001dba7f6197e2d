package unnamed

/** One element of a screen snapshot: its [id] for the tools, its [role] and [label], and its state. */
class ElementNode(
    @JvmField val id: Int,
    @JvmField val role: String,
    @JvmField val label: String,
    @JvmField val data: NodeData,
)
