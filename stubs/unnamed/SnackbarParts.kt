// Stands in for the UI toolkit's message-bar (snackbar) timeout pieces and small runtime helpers
// that ResumableTask2's bodies use: the accessibility-recommended timeout, results, and markers.
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** The platform's accessibility helper: [accessibilityManager] gives recommended timeouts. */
class AndroidAccessibilityHelper(context: Context) : AccessibilityHelper() {
    @JvmField
    val accessibilityManager: AccessibilityManager = context.getSystemService(AccessibilityManager::class.java)!!
}

object AccessibilityTimeouts {
    /** The timeout that accessibility settings recommend for content with [flags], from [originalMillis]. */
    @JvmStatic
    fun recommendedTimeout(manager: AccessibilityManager, originalMillis: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalMillis, flags)
}

/** How a shown message ended. */
enum class SnackbarResult { Dismissed, ActionPerformed }

/** A continuation's state before it completes. */
interface NotCompleted

/** Thrown where a function typed Nothing would return. */
class NothingValueException(@Suppress("UNUSED_PARAMETER") mask: Int) : RuntimeException()

object WhenErrors {
    /** A `when` with no matching branch. */
    @JvmStatic
    fun noBranchMatched(): Nothing = Unreachable.noBranch()
}

/** Unit, under the name ResumableTask2 reads it by. */
object UnitInstance {
    @JvmField
    val INSTANCE: Unit = Unit
}

/** A captured boolean flag. */
typealias PrimitiveRef = kotlin.jvm.internal.Ref.BooleanRef

object OffsetMath {
    /** The packed offset (x high, y low 32 bits, float bits) scaled by [factor]. */
    @JvmStatic
    fun times(factor: Float, offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()) * factor
        val y = Float.fromBits(offset.toInt()) * factor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
