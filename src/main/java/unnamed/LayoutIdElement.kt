/*
 * Hands a layout id to a modifier node on create and on every update, and treats two elements as
 * equal only when their ids are equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** Modifier element that hands [layoutId] on to its node. */
internal class LayoutIdElement : ModifierNodeElement<to2>() {

    /**
     * Must be set before create, update, equals or hashCode run.
     */
    lateinit var layoutId: Any

    override fun create() = to2().also { it.z = layoutId }

    override fun update(node: to2) {
        node.z = layoutId
    }

    override fun equals(other: Any?) = other is LayoutIdElement && layoutId == other.layoutId

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
