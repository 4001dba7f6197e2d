/*
 * Describes a stylus hover pointer-icon modifier for Compose. create builds a
 * StylusHoverIconModifierNode from the element's icon and touchBoundsExpansion, and update copies
 * new values onto an existing node. equals and hashCode let the framework compare an old element
 * with a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StylusHoverIconModifierElement(
    val icon: PointerIcon,
    val touchBoundsExpansion: TouchBoundsExpansion?,
) : ModifierNodeElement<StylusHoverIconModifierNode>() {
    override fun create(): StylusHoverIconModifierNode =
        StylusHoverIconModifierNode(icon, touchBoundsExpansion)

    /**
     * The pointer icon is refreshed only when the icon really changed and the node is attached; a
     * detached node just keeps the new icon. touchBoundsExpansion is always copied, with no
     * refresh.
     */
    override fun update(node: StylusHoverIconModifierNode) {
        if (node.icon != icon) {
            node.icon = icon
            if (node.isAttached) {
                node.invalidatePointerIcon()
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false

        if (icon != other.icon) return false
        if (touchBoundsExpansion != other.touchBoundsExpansion) return false

        return true
    }

    /**
     * The hash uses only the icon's type and whether touchBoundsExpansion is null. This agrees
     * with equals, though any two non-null expansions with the same icon type hash alike.
     */
    override fun hashCode(): Int {
        var result = icon.type
        result = 31 * result + 1237
        result = 31 * result + (if (touchBoundsExpansion == null) 0 else 905970895)
        return result
    }

    override fun toString(): String =
        "StylusHoverIconModifierElement(" +
            "icon=$icon, " +
            "overrideDescendants=false, " +
            "touchBoundsExpansion=$touchBoundsExpansion" +
            ")"
}
