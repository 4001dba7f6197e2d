/*
 * Creates a ScrollingLayoutNode that holds mode and active. On update it writes both values onto
 * the existing node instead of making a new one.
 */
package unnamed

class ConfigSpec(val mode: AxisState, val active: Boolean) : r83() {

    override fun a(): m83 {
        return ScrollingLayoutNode().also {
            it.axisState = mode
            it.vertical = active
        }
    }

    override fun b(m: m83) {
        // Throws ClassCastException if given any other node type.
        with(m as ScrollingLayoutNode) {
            this.axisState = mode
            this.vertical = active
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ConfigSpec && mode == other.mode && active == other.active

    // 1237 is the hash of a constant false between the two properties
    override fun hashCode(): Int = (mode.hashCode() * 31 + 1237) * 31 + active.hashCode()
}
