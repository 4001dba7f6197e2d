// Stands in for the Kotlin standard library's mutable reference of a captured variable
// (kotlin.jvm.internal.Ref.ObjectRef) under the name the first commit's files use.
package unnamed

class ValueHolder2 {
    @JvmField
    var value: Any? = null

    companion object {
        /** A node's layout coordinates: with no layout engine, at the origin with no size. */
        @JvmStatic fun coordinatesOf(node: m83): LayoutPosition = LayoutPosition(node)
    }
}
