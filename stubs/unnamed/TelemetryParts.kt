// Stands in for the OpenTelemetry API as the SDK's telemetry support reads it (u1: its no-op values, qt1: the global
// instance's lock, jo: Attributes.builder()), and for kotlin's setOf(vararg) (fn) and collectionSizeOrDefault (wh0).
// No OpenTelemetry is registered here, so no span is recorded.
package unnamed

/** OpenTelemetry's no-op values: [V] the global instance when the application registered none, [W] its tracer. */
class u1 private constructor() {
    companion object {
        @JvmField val V = u1()
        @JvmField val W = u1()

        /** (M) The layout node's setters animated content applies through nr2.C: measure policy, local map, composite key hash, modifier. */
        @JvmField val N: Any = UiLayoutNode.SET_MEASURE_POLICY
        @JvmField val M: Any = UiLayoutNode.SET_LOCAL_MAP
        @JvmField val O: Any = UiLayoutNode.SET_COMPOSITE_KEY_HASH
        @JvmField val L: Any = UiLayoutNode.SET_MODIFIER
    }
}

/** The lock the global OpenTelemetry instance is read under. */
object qt1 {
    @JvmField val a = Any()
}

/** OpenTelemetry's Attributes.builder(): a builder of attributes (vn0's T/H). */
object jo {
    @JvmStatic fun builder(): vn0 = vn0(0, false)
}

object fn {
    @JvmStatic fun <T> E0(elements: Array<out T>): Set<T> = elements.toSet()

    /** (M) Fills [array] with [value]. */
    @JvmStatic fun h0(value: Any?, array: Array<Any?>) = array.fill(value)
}

object wh0 {
    @JvmStatic fun X(items: Iterable<*>, default: Int): Int = CollectionUtils.sizeOrDefault(items, default)
}
