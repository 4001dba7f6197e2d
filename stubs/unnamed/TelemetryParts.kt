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

    /** Appends [array]'s contents, nested arrays included, to [builder]; an array already being written shows as [...]. */
    @JvmStatic fun U(array: Array<Any?>, builder: StringBuilder, seen: MutableList<Any?>) {
        if (seen.any { it === array }) {
            builder.append("[...]")
            return
        }
        seen.add(array)
        builder.append('[')
        array.forEachIndexed { i, item ->
            if (i > 0) builder.append(", ")
            when (item) {
                is Array<*> -> @Suppress("UNCHECKED_CAST") U(item as Array<Any?>, builder, seen)
                is IntArray -> builder.append(item.contentToString())
                is LongArray -> builder.append(item.contentToString())
                is ByteArray -> builder.append(item.contentToString())
                is ShortArray -> builder.append(item.contentToString())
                is CharArray -> builder.append(item.contentToString())
                is FloatArray -> builder.append(item.contentToString())
                is DoubleArray -> builder.append(item.contentToString())
                is BooleanArray -> builder.append(item.contentToString())
                else -> builder.append(item.toString())
            }
        }
        builder.append(']')
        seen.removeAt(seen.size - 1)
    }
}

object wh0 {
    @JvmStatic fun X(items: Iterable<*>, default: Int): Int = CollectionUtils.sizeOrDefault(items, default)
}
