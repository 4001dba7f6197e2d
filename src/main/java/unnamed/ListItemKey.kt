/*
 * The key comes from parent.d, so parent must be set before a() or hashCode() is called, or they
 * throw.
 */
package unnamed

class ListItemKey : r83() {
    override fun a(): m83 = parent!!.d

    override fun b(m: m83) {
        val node = m as rm1
    }

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = parent!!.d.hashCode()

    var parent: em1? = null
}
