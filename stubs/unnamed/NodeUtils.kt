// Stands in for small static helpers of the UI toolkit and of the Kotlin class and serial-descriptor runtime,
// gathered under one name by their callers: a class reference's Java class, a descriptor's hash.
package unnamed

import kotlin.reflect.KClass

/**
 * Also a text field node's input controller, as ControllerSuspendLambda calls it (explicit continuations): an
 * abstract type here, since no input method is served and nothing implements it.
 */
abstract class NodeUtils {
    abstract fun applyState(enabled: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun refresh(continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun update(enabled: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun sync(continuation: kotlin.coroutines.Continuation<*>): Any?

    /** The controller's current on/off state (StepSuspendLambda reads it before applying it). */
    abstract val state: androidx.compose.runtime.State<Any?>

companion object {
    /** A composition local's current value at a node: a local map's own, else what a node outside a composition sees. */
    @JvmStatic
    fun currentValueOf(node: Any?, key: LocalKey): Any? =
        if (node is LocalValueMap) node.get(key) else CompositionLocalAccess.currentValueOf(node, key)

    /** A colour space adapted to the D50 white point: the stand-in does no chromatic adaptation and hands [space] back. */
    @JvmStatic
    fun adapted(space: ColorSpec): ColorSpec = space

    /** A composition local's value at [node]: read from it when it is a map of locals, else the local's default (nodes sit in no composition). */
    @JvmStatic
    fun getLocal(node: Any?, key: NodeValueKey<*>): Any? = if (node is LocalValueMap) node.get(key) else key.default()

    /** A scrolling layout may not be measured unbounded along its own axis. */
    @JvmStatic
    fun validateAxis(constraints: Long, orientation: Orientation) {
        val unbounded = if (orientation == Orientation.Vertical) Constraints.maxHeight(constraints) == Int.MAX_VALUE
        else Constraints.maxWidth(constraints) == Int.MAX_VALUE
        check(!unbounded) { "a ${orientation.name.lowercase()}ly scrolling layout was measured with no bound on that axis" }
    }

    /** The Java class that a Kotlin class reference (or a Java class) stands for. */
    @JvmStatic
    fun javaClassOf(type: Any): Class<*> = when (type) {
        is KClass<*> -> type.java
        is KClassRef -> type.kClass.java
        else -> type as Class<*>
    }

    @JvmStatic
    fun typeOf(type: Any): Class<*> = javaClassOf(type)

    @JvmStatic
    fun getClassName(type: Any): Class<*> = javaClassOf(type)

    /** A serial descriptor's hash: its name, its type parameters, and its elements' names and kinds. */
    @JvmStatic
    fun build(descriptor: TreeNode, typeParams: Array<TreeNode>): Int {
        var names = 1
        var kinds = 1
        for (i in 0 until descriptor.size()) {
            val element = descriptor.getChild(i)
            names = 31 * names + element.name.hashCode()
            kinds = 31 * kinds + (element.kind?.hashCode() ?: 0)
        }
        var result = 31 * descriptor.name.hashCode() + typeParams.contentHashCode()
        result = 31 * result + names
        return 31 * result + kinds
    }
}
}
