/*
 * Creates a vr3 node holding l and, on update, reassigns l and calls nr2.t on it.
 */
package unnamed

class wr3 : r83() {

    lateinit var l: x2

    override fun a(): m83 {
        val node = vr3()
        node.z = l
        return node
    }

    override fun b(m: m83) {
        val node = m as vr3
        node.z = l
        nr2.t(node)
    }

    override fun equals(other: Any?): Boolean {
        // Compares l by identity while hashCode uses l.hashCode, so equal instances hash alike.
        return this === other || other is wr3 && l === other.l
    }

    override fun hashCode(): Int {
        return l.hashCode()
    }
}
