// Part of the UI toolkit stand-in: a composition local as the compiled code names it, held as the
// served runtime's CompositionLocal.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

class LocalKey(@JvmField val local: ProvidableCompositionLocal<Any?>) {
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
