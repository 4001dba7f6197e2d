/*
 * Creates an xt5 node carrying l and copies l into it on update. equals and hashCode depend only
 * on l, and toString labels it prefetchState.
 */
package unnamed

internal class wt5 : r83() {
    lateinit var l: is2

    override fun a(): m83 {
        val node = xt5()
        node.z = l
        return node
    }

    override fun b(m: m83) {
        (m as xt5).z = l
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is wt5) return false

        if (l != other.l) return false

        return true
    }

    override fun hashCode(): Int {
        return l.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$l)"
    }
}
