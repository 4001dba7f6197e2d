package unnamed

/**
 * The navigation as a destination's content sees it (ContentLambda2's `scope`): [back] leaves the current
 * destination, [navigate] goes to the destination of [route]. The back stack [be3] is one.
 */
interface ScopeRef {
    fun back()
    fun navigate(route: Any?)
}

/** A destination's back-stack entry as its content reads it: the route it was opened with. */
interface LocalAccessor {
    fun route(): Any?
}

/** Reads a destination's route. */
object LocalLookup {
    /** The route [entry] was opened with, as a [type] (kotlin's toRoute). */
    @JvmStatic
    fun resolve(entry: LocalAccessor, type: kotlin.reflect.KClass<*>): Any = type.javaObjectType.cast(entry.route())
}

/** The route of ContentLambda2's first destination: whether it is [listening], and whether it [canChoose] an entry. */
data class SettingsState(@JvmField val listening: Boolean, @JvmField val canChoose: Boolean)

/** The route of ContentLambda2's second destination: whether its runner is [enabled]. */
data class FlagSettings(@JvmField val enabled: Boolean)

/** What the third destination's state holds and shows. */
interface ContentValue

/** Sets the state [holder] to the value handed (kind 3: the third destination's onValue). */
class StateCallback(@JvmField val id: Byte) : ValueCallback() {
    @JvmField var holder: StateHolderLike? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (holder as androidx.compose.runtime.MutableState<Any?>).value = value
        return kotlin.Unit
    }
}

/** Goes to the destination of the route handed, through [scope] (kind 1: the third destination's handler). */
class ScopeHandler(@JvmField val id: Byte) : ValueCallback() {
    @JvmField var scope: ScopeRef? = null

    override fun invoke(value: Any?): Any? {
        scope!!.navigate(value)
        return kotlin.Unit
    }
}
