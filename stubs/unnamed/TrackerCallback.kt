// Stands in for Room's default tracker callbacks (onRefreshScheduled / onRefreshCompleted, not served): they do nothing.
package unnamed

class TrackerCallback(private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}
