// Stands in for the standard library's collection, sequence, string and function-reference helpers as the SDK's client
// files call them (static, under invented names), handing on to kotlin's own.
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object CollectionFactory {
    @JvmStatic
    fun setOf(items: Array<Any?>): Set<Any?> = items.toSet()
}

object CollectionHelpers {
    /** The list's first item, or null when it is empty. */
    @JvmStatic fun first(list: List<Any?>): Any? = list.firstOrNull()

    @JvmStatic
    fun toCollection(items: Iterable<Any?>, target: MutableCollection<Any?>): MutableCollection<Any?> = items.toCollection(target)

    @JvmStatic
    fun asSequence(items: Iterable<Any?>): ListSequence = ListSequence(items)

    @JvmStatic
    fun firstOf(items: Iterable<Any?>): Any? = items.first()
}

class ListSequence(private val items: Iterable<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = items.iterator()
}

/** [source]'s items through [transform]. */
class MappedIterable(private val source: Sequence<Any?>, private val transform: (Any?) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.map(transform).iterator()
}

object SequenceHelpers {
    @JvmStatic
    fun joinToString(items: Sequence<Any?>, separator: String): String = items.joinToString(separator)
}

object TextIndent {
    @JvmStatic
    fun trimIndent(text: String): String = text.trimIndent()
}

object StringExtensions {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = StringSearchUtil.contains(text, other, ignoreCase)
}

object KotlinRuntime {
    @JvmField val CURRENT: KotlinVersion = KotlinVersion.CURRENT
}

/** The lambdas of the SDK's error text: kind 10 a throwable's cause. */
class LambdaSet(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind.toInt()) {
        10 -> (item as Throwable).cause
        else -> throw IllegalStateException("no lambda of kind $kind")
    }
}

/** A bound method reference as a function (kind 14: MutableSet.add). */
class FunctionRefDispatch(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind.toInt()) {
        14 -> (boundReceiver as MutableSet<Any?>).add(item)
        else -> throw IllegalStateException("no reference of kind $kind")
    }
}
