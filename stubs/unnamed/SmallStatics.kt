// Stands in for small static helpers of the Kotlin runtime and androidx.core that the hubs call under short
// names: throwing with a message, joining a message, a permission check.
package unnamed

import android.content.Context
import android.os.Process

object nt1 {
    /** (A) A failed argument rule whose message is the five parts joined. */
    @JvmStatic fun m(a: String, b: Any?, c: String, d: Any?, e: String): Nothing = throw IllegalArgumentException(a + b + c + d + e)

    /** (A) A failed state rule whose message is [first], [value], [last]. */
    @JvmStatic fun w(first: String, value: Any?, last: String): Nothing = throw IllegalStateException(first + value + last)

    /** An argument was refused. */
    @JvmStatic
    fun h(message: String): Nothing = throw IllegalArgumentException(message)

    /** A `when` over a sealed type met a case it doesn't list. */
    @JvmStatic
    fun b(): Nothing = throw NoWhenBranchMatchedException()

    /** A text input session through a provided override handler: the stand-in has no such handler. */
    @JvmStatic
    fun z(): Nothing = throw UnsupportedOperationException("no text input override handler")

    /** An illegal state: [message] followed by [value]. */
    @JvmStatic
    fun A(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    /** An argument was refused: [message] followed by [value] ([kind] is the message's code). */
    @JvmStatic
    fun c(kind: Int, value: Int, message: String): Nothing = throw IllegalArgumentException(message + value)
}

object ys2 {
    /** A failed requirement with [message]. */
    @JvmStatic fun g(message: String): Throwable = IllegalArgumentException(message)

    /** [hash] with [value]'s hash added, times [factor]; with a flag's. */
    @JvmStatic fun e(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun d(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun j(message: String, value: Int): String = message + value

    /** [prefix], [value], [suffix] as one string. */
    @JvmStatic
    fun i(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** Three strings joined. */
    @JvmStatic fun n(first: String, second: String, third: String): String = first + second + third
}

object rf4 {
    /** (A) A channel of [capacity] (kotlinx's Channel(capacity); the mask leaves overflow and undelivered handling at their defaults). */
    @JvmStatic
    fun c(capacity: Int, mask: Int, onUndelivered: Any?): kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel(capacity)

    /** (U) The last node on [stack], taken off it; null when there is none. */
    @JvmStatic
    fun E(stack: ec3?): m83? = if (stack == null || stack.n == 0) null else stack.k(stack.n - 1) as m83?

    /** A copy of an animation's running state (value, velocity; [mask] says which were left to default). */
    @JvmStatic
    fun q(state: AnimState, value: Any?, mask: Int): AnimState = AnimState(if (mask and 1 != 0) state.value else value).also { it.n = state.n }

    /** The layout node that [node] belongs to. */
    @JvmStatic
    fun O(node: m83): kp2 = node.layoutNode ?: throw IllegalStateException("The node is not attached to a layout node")

    /** The host view that shows [node]'s layout node. */
    @JvmStatic
    fun P(node: m83): f9 {
        var v: Any? = O(node).view
        while (v is android.view.View) {
            if (v is f9) return v
            v = v.parent
        }
        throw IllegalStateException("The node is not shown in a host view")
    }

    /** A plain-text clipboard entry holding [text]. */
    @JvmStatic
    fun R(text: ng): android.content.ClipData = android.content.ClipData.newPlainText(null, text.m)

    /** Whether [context] holds [permission]: 0 granted, -1 denied. */
    @JvmStatic
    fun h(context: Context, permission: String): Int = context.checkPermission(permission, Process.myPid(), Process.myUid())

    /** The lower bound of a flexible type (the type itself otherwise). */
    @JvmStatic
    fun C(type: pn2): pn2 = if (type is bj1) type.lower else type

    /** The upper bound of a flexible type (the type itself otherwise). */
    @JvmStatic
    fun U(type: pn2): pn2 = if (type is bj1) type.upper else type

    /** A public-key credential's DOM exception of [error] with [message] ([fallback] is for types it can't make; every DOM error here has one). */
    @JvmStatic
    fun w(error: e, message: String?, fallback: jt1?): ft1 = jt1(error, message)

    /** An animation's running state at [value] with velocity [velocity] ([mask] says which were left to default). */
    @JvmStatic
    fun a(value: Float, velocity: Float, mask: Int): AnimState = AnimState(value).also { it.n = rf(velocity) }

    /** A copy of [state] (its value and velocity kept where [mask] says they were left out). */
    @JvmStatic
    fun p(state: mf, value: Float, velocity: Float, mask: Int): AnimState {
        val from = state as AnimState
        return AnimState(if (mask and 2 != 0) from.value else value).also { it.n = if (mask and 4 != 0) from.n else rf(velocity) }
    }
}
