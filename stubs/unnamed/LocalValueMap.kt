// Part of the UI toolkit stand-in: the composition locals in force at a point of the composition
// (the served runtime's CompositionLocalMap), as set on a layout node.
package unnamed

import androidx.compose.runtime.CompositionLocalMap

open class LocalValueMap(@JvmField val map: CompositionLocalMap) : DelegatingNode(), hm0 {
    /** The value of [key] here. */
    fun get(key: Any?): Any? = map.get(LocalKey.local(key))

    /** The value of [key] here, as a node element resolves it. */
    fun resolve(key: Any?): Any? = get(key)

    override fun equals(other: Any?) = other is LocalValueMap && other.map == map
    override fun hashCode() = map.hashCode()
}

/** The same locals under the name other compiled code gives them; the toolkit makes its maps as this. */
class au3(map: CompositionLocalMap) : LocalValueMap(map)

/** The locals a node element resolves its key in, under that element's name. */
typealias Bitmap = LocalValueMap
