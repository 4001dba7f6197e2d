// Stands in for the library roles that RunQueryHandler (a merged hub of library internals) plays, and the small
// library pieces it and MeasureInputs call: the UI toolkit's measure-input equivalence, slot reuse, scroll feedback,
// density/font/locale types and packed-constraints text; Room's raw query; kotlinx's sharing policy (SharingStarted);
// lifecycle's creation-extras owners; a PIN status mapping; kotlin-reflect's lazy scope storage; kotlin's radix check.
package unnamed

/** Tells whether two values count as the same (a cache key's equality). */
interface EquivalencePolicy {
    fun areEqual(first: Any?, second: Any?): Boolean
}

/** A query given as SQL text. */
interface RawQuery {
    fun getQuery(): String
}

/** When a shared flow's upstream runs (kotlinx's SharingStarted): the commands flow made from its subscriber count. */
interface SharingPolicy {
    fun createSource(subscriptionCount: ArrayCounter): SuspendFunction
}

/** Hears a nested scroll's progress and its reaching a limit. */
interface ScrollFeedbackListener {
    fun onScrollProgress(dx: Int, dy: Int, consumedX: Int, consumedY: Int)

    fun onScrollLimit(dx: Int, dy: Int, consumed: Int, reached: Boolean)
}

/** A reusable slot's key: attached to a binding target, and whether it has changes to apply. */
interface SlotKey {
    fun onAttach(target: BindingTarget)

    fun hasChanges(): Boolean
}

/** What a slot key is attached to. */
interface BindingTarget

/** Lifecycle's saved-state registry owner (the creation-extras key's type). */
interface SavedStateOwner

/** Lifecycle's view-model store owner (the creation-extras key's type). */
interface ViewModelOwner

/** A screen's density. */
interface ScreenDensity

/** A font family resolver (the loader a typeface resolver holds). */
interface FontResolver : FontLoaderBase

/** A list of locales. */
interface LocaleSet

/** How a lock's PIN stands. */
enum class PinState { NO_PIN, PIN_FAILED, LOCKED }

/** A PIN check's status, by name. */
data class PinStatus(val name: String)

object PinStatuses {
    @JvmField val absent = PinStatus("absent")
    @JvmField val rejected = PinStatus("rejected")
    @JvmField val expired = PinStatus("expired")
    @JvmField val aborted = PinStatus("aborted")
}

object RadixCheck {
    /** [radix] when it is 2..36, else IllegalArgumentException. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) throw IllegalArgumentException("radix $radix was not in valid range 2..36")
        return radix
    }
}

object ConstraintsUtil {
    /** Whether two packed constraints are the same. */
    @JvmStatic
    fun sameConstraints(first: Long, second: Long): Boolean = first == second
}

object ConstraintsFormat {
    /** Packed constraints as text: their four bounds ("Infinity" for no limit). */
    @JvmStatic
    fun format(value: Long): String {
        fun bound(v: Int) = if (v == Int.MAX_VALUE) "Infinity" else v.toString()
        return "Constraints(minWidth = ${Constraints.minWidth(value)}, maxWidth = ${bound(Constraints.maxWidth(value))}, " +
            "minHeight = ${Constraints.minHeight(value)}, maxHeight = ${bound(Constraints.maxHeight(value))})"
    }
}

/** kotlin-reflect's lock-based storage: lazy values made under it compute once, under its lock. */
class LazyScopeOwner(@JvmField val name: String = defaultName) : ScopeOwner {
    companion object {
        @JvmField
        val defaultName = "<unknown creating class>"
    }
}

/** A member scope's holder as ModuleScopes keeps it (kotlin-reflect's lazy value of a scope). */
interface ScopeCache

/** A value computed once by [compute], under [owner]'s lock (kotlin-reflect's lazy value). */
class LazyScopeCache(@JvmField val owner: LazyScopeOwner, private val compute: () -> Any?) : ScopeCache, () -> Any? {
    private var computed = false
    private var value: Any? = null

    override fun invoke(): Any? = synchronized(owner) {
        if (!computed) {
            value = compute()
            computed = true
        }
        value
    }
}

/** What ModuleScopes resolves scopes for (kotlin-reflect's class descriptor role). */
interface Resolver

/** A class descriptor whose member scopes are resolved (kotlin-reflect). */
interface ScopeResolver : Resolver
