// Stands in for the library pieces ResumableTask's collectors (kinds 0-11) use: the navigation controller and its
// route check (Mailbox, DestinationChecks), the hover and press nodes' state, the packed-offset
// event rewriting store, the offset animator (nothing animates: a value arrives at once) and its launch, the
// data-store preferences read (a boolean preference by key).
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/** The navigation controller (NavController): entries pushed on [state] under a route class's name. */
class Mailbox(@JvmField val state: NavState = NavState()) {
    val backStack: BackStack get() = state.backStack

    /** The top entry of [route]; IllegalArgumentException when none is on the back stack. */
    fun getEntry(route: KClass<*>): StackEntry =
        backStack.value.lastOrNull { it is StackEntry && DestinationChecks.matches(it.destination, route) } as StackEntry?
            ?: throw IllegalArgumentException("No destination with route ${route.qualifiedName} is on the back stack")

    /** Navigates to [route]: a new entry on top. */
    fun open(route: KClass<*>) = state.push(StackEntry(Destination(null, null, null).apply { this.route = route.qualifiedName }))
}

/** The destination of the top entry, or null on an empty back stack. */
fun BackStack.currentDestination(): Destination? = (value.lastOrNull() as? StackEntry)?.destination

object DestinationChecks {
    /** Whether [destination] is [route]'s (hasRoute). */
    @JvmStatic
    fun matches(destination: Destination, route: KClass<*>): Boolean = destination.route == route.qualifiedName
}

/** A suspending predicate (kotlinx's first { } block) called with one value. */
suspend fun BinaryOperation.combine(value: Any?): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(value, it) } == true

/** A hover node: [active] while a hover is on; [onActiveChanged] hears each change. */
open class HoverHolder {
    @JvmField var active = false
    open fun onActiveChanged() {}
}

/** Where a node's current offset comes from. */
fun interface OffsetSource {
    fun current(): Any?
}

/** Press events rewritten by an offset: [mapped] maps each original press start to its shifted one. */
class Store(@JvmField val offsetSource: OffsetSource) {
    @JvmField val mapped = HashMap<Any?, Any?>()
}

/** A packed offset (x high, y low 32 bits, floats). */
typealias Stamp = OffsetValue

/** The offset animator's target: its current value, as a state. */
class OffsetTarget(initial: OffsetValue) {
    @JvmField val current = mutableStateOf<Any?>(initial)
}

/** Animates an offset (no animation engine here: a value arrives at once). */
class OffsetAnimator(initial: OffsetValue) {
    @JvmField val target = OffsetTarget(initial)

    fun snapTo(continuation: Continuation<*>, value: OffsetValue): Any? {
        target.current.value = value
        return kotlin.Unit
    }

    suspend fun animateTo(value: OffsetValue) {
        target.current.value = value
    }
}

/** A node that owns an offset [animator]. */
class Bridge(@JvmField val animator: OffsetAnimator)

/** Animates an offset animator to [packed]: kind 2 takes the animator, kind 4 a [Bridge]'s. */
class OffsetJob(private val kind: Byte, private val packed: Long, completion: Continuation<*>?, private val target: Any) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animator = if (kind.toInt() == 4) (target as Bridge).animator else target as OffsetAnimator
        animator.animateTo(OffsetValue(packed))
    }
}

typealias TaskScope = CoroutineScope

object Launch {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int) = Coroutines.launch(scope, context, block, mask)

    /** (M) withContext([context]) running [block] (a suspend block of the scope), with the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun within(context: CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.withContext(context) { (block as suspend (kotlinx.coroutines.CoroutineScope) -> Any?)(this) } })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** A preference key (the data store's Preferences.Key). */
class Parser(@JvmField val name: String)

/** The value of [key] in preferences read as a map of key names to values. */
fun ValueSource.read(key: Parser): Any? = (getValue() as Map<*, *>?)?.get(key.name)

/** A node drawn pressed while [pressed]. */
typealias PressTarget = InteractionIndicator

object NodeUpdates {
    @JvmStatic
    fun redraw(node: InteractionIndicator) = CaptureHeaders.invalidate(node)
}
