// Stands in for small static helpers of the Kotlin runtime and androidx.core that the hubs call under short
// names: throwing with a message, joining a message, a permission check.
package unnamed

import android.content.Context
import android.os.Process

object nt1 {
    /** An argument was refused. */
    @JvmStatic
    fun h(message: String): Nothing = throw IllegalArgumentException(message)

    /** A `when` over a sealed type met a case it doesn't list. */
    @JvmStatic
    fun b(): Nothing = throw NoWhenBranchMatchedException()
}

object ys2 {
    @JvmStatic
    fun j(message: String, value: Int): String = message + value
}

object rf4 {
    /** The layout node that [node] belongs to. */
    @JvmStatic
    fun O(node: m83): kp2 = node.layoutNode ?: throw IllegalStateException("The node is not attached to a layout node")

    /** A plain-text clipboard entry holding [text]. */
    @JvmStatic
    fun R(text: ng): android.content.ClipData = android.content.ClipData.newPlainText(null, text.m)

    /** Whether [context] holds [permission]: 0 granted, -1 denied. */
    @JvmStatic
    fun h(context: Context, permission: String): Int = context.checkPermission(permission, Process.myPid(), Process.myUid())
}
