// Stands in for the small holders whose initial values ObjectFactory makes (mutable cells, path
// measure, the reflective Cleaner wrapper, a map and counters), with only the members read.
package unnamed

import android.graphics.PathMeasure
import java.lang.reflect.Method

/** A mutable cell. */
class MutableHolder {
    @JvmField
    var value: Any? = null
}

/** A synchronization target: the flow [target] that a shared state is mirrored into. */
class SyncState(@JvmField var target: Any?)

/** A color, remembered. */
class ColorHolder {
    @JvmField
    var color: Any? = null
}

/** A path measure, remembered. */
class PathMeasureHolder {
    @JvmField
    var measure: PathMeasure? = null
}

/** java.lang.ref.Cleaner reached by reflection: [register] registers an action for an object (combine(target, action)). */
class CleanerWrapper(@JvmField val kind: Byte) : BinaryOperation {
    @JvmField
    var register: Method? = null

    @JvmField
    var cleanerInstance: Any? = null

    /** Runs [action] once [target] is unreachable. */
    fun register(target: Any, action: Runnable): Any? = register?.invoke(cleanerInstance, target, action)

    override fun combine(target: Any?, action: Any?): Any? {
        val callback = action as CancellableCallback
        return register(target!!, Runnable { callback.invoke() })
    }
}

/**
 * The lazily made cleaner of PhantomReachability (kind 7: java.lang.ref.Cleaner, made as ObjectFactory's kind 7 makes
 * it; ObjectFactory itself waits on EventHandler): null where the platform has no Cleaner.
 */
class ValueInitializer(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = try {
        val cls = Class.forName("java.lang.ref.Cleaner")
        CleanerWrapper(28).apply {
            register = cls.getMethod("register", Any::class.java, Runnable::class.java)
            cleanerInstance = cls.getMethod("create").invoke(null)
        }
    } catch (e: ReflectiveOperationException) {
        null
    }
}

/** A mutable map, remembered; [EMPTY] has no entries. */
class MapHolder(@JvmField val map: MutableMap<Any?, Any?>) {
    companion object {
        @JvmField
        val EMPTY = MapHolder(LinkedHashMap())
    }
}

/** An int cell. */
class IntParam(@JvmField var value: Int)

/** Counts changes. */
class MutableTracker {
    @JvmField
    var changes = 0
}

/** An empty entry. */
class DefaultEntry

/** The type whose initializer ObjectFactory registers. */
class ReflectedType

/** A remembered empty value (ObjectFactory kind 3). */
object EmptyValue

/** The shared defaults whose holder ObjectFactory kind 10 gives. */
object SharedDefaults

/** The default holder (ObjectFactory kind 10). */
class DefaultHolder private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DefaultHolder()
    }
}

/** A float animation, remembered (ObjectFactory kind 12). */
class SharedFlowHolder(@JvmField val animation: AnimatedValue) {
    companion object EMPTY
}

/** The animation library's vector converters as the remembered animations name them: [EAGERLY] of a Float, [LAZILY] of a packed offset (a Long). */
class SharingStrategies private constructor(@JvmField val type: Class<*>) {
    companion object {
        @JvmField
        val EAGERLY = SharingStrategies(java.lang.Float::class.java)

        @JvmField
        val LAZILY = SharingStrategies(java.lang.Long::class.java)
    }
}
