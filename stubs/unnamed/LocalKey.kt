// Part of the UI toolkit stand-in: a composition local as the compiled code names it, held as the
// served runtime's CompositionLocal.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

open class LocalKey(@JvmField val local: ProvidableCompositionLocal<Any?>) : km0 {
    /** A local whose value, where nothing provides one, comes from [default]. */
    constructor(default: () -> Any?) : this(staticCompositionLocalOf(default))

    fun provides(value: Any?): ProvidedValue<Any?> = local provides value

    companion object {
        /** The runtime local behind [key]: a LocalKey's, or [key] itself. */
        @JvmStatic
        fun local(key: Any?): CompositionLocal<*> = when (key) {
            is LocalKey -> key.local
            is CompositionLocal<*> -> key
            else -> error("not a composition local: $key")
        }
    }
}

/** A composition local under the name some of the compiled code gives it. */
class NodeKey(local: ProvidableCompositionLocal<Any?>) : LocalKey(local)

/** A composition local whose value, where nothing provides one, is what [default] makes. */
class CompositionKey(default: CancellableCallback) : LocalKey({ default.invoke() })

/** The Android composition locals: the activity's context and the view the composition shows in. */
object AndroidCompositionLocals {
    @JvmField val LocalContext = LocalKey { error("no context provided") }
    @JvmField val LocalView = LocalKey { error("no view provided") }
    @JvmField val LocalConfiguration = LocalKey { error("no configuration provided") }
    @JvmField val LocalResources = LocalKey { error("no resources provided") }
}

/** What handles the back button (an activity's back-pressed dispatcher owner). */
interface BackPressedOwner
