// Stands in for the library pieces that EventHandler's other kinds name and no first-commit file defines: the
// SDK's validators of a usage's and a delta's parts (kind-switched, as EventHandler is) and the consumers that hand
// an optional field to them, a message's telemetry attributes (OpenTelemetry's builder and typed keys, ordered as
// ImmutableSortedList keeps them), a popup menu's position candidates, the UI toolkit's node walk (a node's
// context key, its root and query, a parent's children), a weak owner reference and small named values.
package unnamed

import java.lang.ref.WeakReference

/** The Unit that EventHandler's kinds return. */
object Done {
    @JvmField val VALUE: Unit = Unit
}

/** String templates of two, four and five parts. */
object UtilsKt {
    @JvmStatic fun concat2(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic fun concat4(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"

    @JvmStatic fun concat5(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"
}

/** A list of runtime names, each marked once it is checked (EventHandler kind 1). */
class RuntimeCatalog {
    class RuntimeName(@JvmField val name: String) {
        @JvmField var validated: Boolean = false
    }
}

/** A semantics property with no value (EventHandler kind 16 sets it). */
object SessionAttrs {
    @JvmField val KEY = bs4("Flag")
}

/** Callback under the names a usage's and a delta's checks give it. */
class UsageCallback(kind: Byte) : Callback(kind)

class DeltaCallback(kind: Byte) : Callback(kind)

/** Checks a usage's optional parts: 10 cache creation, 11 output token details, 12 server tool use, 13 service tier, 14 speed. */
class UsageHandler(@JvmField val kind: Byte) : Invokable {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            10 -> (value as CacheCreation).validate()
            11 -> EventHandler(11).invoke(value)
            12 -> EventHandler(12).invoke(value)
            13 -> value as ServiceTier
            else -> value as String
        }
        return Done.VALUE
    }
}

/** Checks a message delta's optional parts: 28 its container, 29 its stop details. */
class DeltaHandler(@JvmField val kind: Byte) : Invokable {
    override fun invoke(value: Any?): Any? = EventHandler(if (kind.toInt() == 28) 4 else 6).invoke(value)
}

/** Checks a message delta's stop reason. */
class StopReasonHandler(@JvmField val kind: Byte) : Invokable {
    override fun invoke(value: Any?): Any? = EventHandler(7).invoke(value)
}

/** The attributes of a span, as the telemetry library builds them. */
object TelemetryAttributes {
    @JvmStatic fun builder(): TelemetryAttributesBuilder = TelemetryAttributesBuilder()
}

/** Collects key-value pairs; [build] keeps the last value of each key, ordered by the key's name. */
class TelemetryAttributesBuilder {
    private val values = LinkedHashMap<String, Pair<AttributeKey, Any>>()

    fun put(key: AttributeKey, value: Any) {
        values[key.name] = key to value
    }

    fun build(): ImmutableSortedList {
        val sorted = values.values.sortedWith { a, b -> ImmutableSortedList.ORDERING.compare(a.first, b.first) }
        return ImmutableSortedList(sorted.flatMap { listOf(it.first, it.second) }.toTypedArray())
    }
}

/** Puts an attribute's value when there is one: a JSON field's known value, else a plain value; null puts nothing. */
object AttributeSetter {
    @JvmStatic fun put(builder: TelemetryAttributesBuilder, key: AttributeSpec, value: Any?) {
        val plain = if (value is JsonField<*>) value.known().orElse(null) else value
        if (plain != null) builder.put(key, if (key.type == AttributeSpec.LONG) (plain as Number).toLong() else plain.toString())
    }
}

/** A popup menu's horizontal position: measure gives the menu's x from the anchor's bounds, the window size, the menu width. */
interface PairFunction {
    fun measure(anchor: ContentState, windowSize: Long, menuWidth: Int, density: LayoutModifier): Any
}

/** A popup menu's vertical position: measure gives the menu's y. */
interface TripleFunction {
    fun measure(anchor: ContentState, windowSize: Long, menuHeight: Int): Any
}

/** A menu placed against a window edge: bias -1 the left edge, 1 the right one. */
class PairAlignment(@JvmField val bias: Float) : PairFunction {
    override fun measure(anchor: ContentState, windowSize: Long, menuWidth: Int, density: LayoutModifier): Any =
        Math.round(((windowSize shr 32).toInt() - menuWidth) * (1 + bias) / 2)
}

/** A menu placed against a window edge: bias -1 the top edge, 1 the bottom one. */
class TripleAlignment(@JvmField val bias: Float) : TripleFunction {
    override fun measure(anchor: ContentState, windowSize: Long, menuHeight: Int): Any =
        Math.round(((windowSize and 0xffffffffL).toInt() - menuHeight) * (1 + bias) / 2)
}

/** What a menu's position is worked out from: the anchor, the window size, the menu's constraints and the density. */
class LayoutInput(
    @JvmField val state: ContentState,
    @JvmField val size: Long,
    @JvmField val constraints: Long,
    @JvmField val modifier: LayoutModifier,
)

/** The results of a run of passes, in their order. */
class ResultList(capacity: Int) : ArrayList<Any?>(capacity)

/** A holder of an element's key (EventHandler kind 20). */
class ElementWrapper(@JvmField val key: Any?)

/** A holder of an element's key (EventHandler kind 21). */
class ElementHolder(@JvmField val key: Any?)

/** A node of the UI toolkit's tree: its context's key, and the root it belongs to. */
open class ActiveNode(@JvmField val context: Context) {
    @JvmField var root: RootNode? = null

    class Context(@JvmField val key: Any?)
}

/** A root node: its query, resolved by a kind. */
class RootNode(context: Context, @JvmField val query: NodeQuery) : ActiveNode(context)

/** A query of a root: the values it holds by kind. */
class NodeQuery(@JvmField val kind: Any?) {
    @JvmField val values = HashMap<Any?, Any?>()

    fun resolve(kind: Any?): Any? = values[kind]
}

/** A node with children. */
open class ParentNode(context: Context) : ActiveNode(context) {
    @JvmField val children = ArrayList<ActiveNode>()
}

/** A layout element, marked once it is laid out. */
class LayoutElement {
    @JvmField var done: Boolean = false
}

/** A weak reference to a node's owner. */
class OwnerRef(owner: Any) : WeakReference<Any>(owner)
