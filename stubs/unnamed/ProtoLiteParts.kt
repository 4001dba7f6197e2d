// Stands in for the protocol-buffer lite runtime (not served here) under the names StringsMessage (a generated message
// with one repeated string field) uses: the message base (MessageBase: default instances by class, the message-info
// record, the dynamic method switch), the repeated-field list type (ProtobufList), the builder base with its rollback of
// a failed addAll (MessageBuilderBase) and the message's builder, the lazy string list types, the parser type and its
// lite parser, the empty byte array (Internal) and the unsupported-operation failure. Nothing is parsed or written here.
package unnamed

import java.util.concurrent.ConcurrentHashMap

abstract class MessageBase {
    /** The generated switch: [n] is the method's number (HashCombiner.methodNumber gives its ordinal). */
    abstract fun dynamicMethod(n: Int): Any?

    companion object {
        private val defaults = ConcurrentHashMap<Class<*>, MessageBase>()

        @JvmStatic
        fun registerDefaultInstance(type: Class<*>, message: MessageBase) {
            defaults[type] = message
        }

        /** The message's schema as generated code hands it over: its default instance, field info and field names. */
        @JvmStatic
        fun newMessageInfo(defaultInstance: MessageBase, info: String, objects: Array<Any?>): MessageInfo =
            MessageInfo(defaultInstance, info, objects)
    }
}

class MessageInfo(@JvmField val defaultInstance: MessageBase, @JvmField val info: String, @JvmField val objects: Array<Any?>)

/** A repeated field's list. */
interface ProtobufList : MutableList<Any?>

abstract class MessageBuilderBase {
    companion object {
        /** Takes back the elements a failed addAll put in [list] past [originalSize]. */
        @JvmStatic
        fun rollback(list: MutableList<Any?>, originalSize: Int) {
            for (index in list.size - 1 downTo originalSize) list.removeAt(index)
        }
    }
}

/** StringsMessage's builder, over the message's default instance. */
class StringsMessageBuilder(@JvmField val defaultInstance: StringsMessage) : MessageBuilderBase()

/** A list of strings that may hold byte strings. */
interface LazyStringList {
    fun getUnderlyingElements(): List<Any?>
}

/** A read-only lazy string list. */
class UnmodifiableLazyList(private val items: List<Any?>) : AbstractList<Any?>(), LazyStringList {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
    override fun getUnderlyingElements(): List<Any?> = items
}

interface MessageParser

/** The parser of a lite message, made from its default instance. */
class LiteParser(@JvmField val defaultInstance: MessageBase) : MessageParser

object Internal {
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
}

object UnsupportedOperations {
    @JvmStatic
    fun fail(): Nothing = throw UnsupportedOperationException()
}
