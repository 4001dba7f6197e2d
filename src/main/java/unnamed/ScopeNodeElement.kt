package unnamed

/**
 * Element which creates a [ScopeNode] holding [scope].
 */
internal class ScopeNodeElement : ModifierNodeFactory() {
    var scope: Invokable? = null
    override fun create(): LayoutBox {
        val scope = scope
        return ScopeNode().apply {
            this.scope = scope
        }
    }

    override fun update(node: LayoutBox) {
        (node as ScopeNode).scope = scope
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ScopeNodeElement) return false

        // Scopes are compared by reference, so equal but distinct scope objects are not equal
        // elements.
        return scope === other.scope
    }

    override fun hashCode(): Int {
        // A null scope hashes to 0, consistent with equals.
        return scope?.hashCode() ?: 0
    }
}
