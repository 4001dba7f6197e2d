// Stands in for Room's default onAllowRefresh (not served): refreshing is always allowed.
package unnamed

class DefaultRefreshGate(private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = true
}
