// Stands in for the protocol-buffer lite runtime and the generated messages that Builder (a generated message's builder)
// uses: the extendable builder base (a FetchRequest, the build/merge roles the first commit names), the message with its
// default instance and parser, its three sub-messages and their builders, unknown-field bytes, the coded input and
// extension registry types, the parse and incomplete-message failures. No wire format is read here: the parser fails.
package unnamed

/** A lite message (MessageLite). */
interface LiteMessage : ms1

/** A coded input stream (CodedInputStream). */
interface CodedInput : hh0

/** An extension registry (ExtensionRegistryLite). */
interface ExtensionLookup : og1

/** A message that couldn't be parsed; [unfinishedMessage] is what was read before the failure, if anything. */
class ProtoParseException(message: String?) : d72(message) {
    @JvmField var unfinishedMessage: LiteMessage? = null
}

/** build() on a message whose required fields aren't all set. */
class IncompleteMessageException : RuntimeException("Message was missing required fields.")

/** A message's unknown fields, as bytes; [concat] appends another's. */
class FieldBytes(private val bytes: ByteArray) {
    fun concat(other: FieldBytes): FieldBytes = if (other.bytes.isEmpty()) this else if (bytes.isEmpty()) other else FieldBytes(bytes + other.bytes)

    companion object {
        @JvmField val EMPTY = FieldBytes(ByteArray(0))
    }
}

/** The builder base of an extendable message: its unknown fields and the build/merge roles. */
abstract class ExtensibleBuilderBase : FetchRequest() {
    @JvmField var unknownFields: FieldBytes = FieldBytes.EMPTY

    abstract fun build(): MessageBase

    abstract fun mergeFrom(message: LiteMessage): FetchRequest

    @Throws(ProtoParseException::class)
    abstract fun mergeFrom(input: CodedInput, extensions: ExtensionLookup): FetchRequest

    /** Merges [message]'s extension fields (the messages here declare none). */
    fun mergeExtensionFields(message: FragmentMessage) {
        extensions = message.extensions
    }

    override fun newBuilder(): u0 = UnsupportedOperations.fail()

    override fun parseFrom(input: hh0, registry: og1): FetchRequest = mergeFrom(input as CodedInput, registry as ExtensionLookup)

    override fun mergeFrom(source: ms1): FetchRequest = mergeFrom(source as LiteMessage)
}

/** A generated message: presence bits, three sub-messages, a repeated field, unknown fields. */
class FragmentMessage() : MessageBase(), LiteMessage {
    @JvmField var bitField = 0
    @JvmField var value: ValueMessage = ValueMessage.DEFAULT_INSTANCE
    @JvmField var options: OptionsMessage = OptionsMessage.DEFAULT_INSTANCE
    @JvmField var metadata: MetadataMessage = MetadataMessage.DEFAULT_INSTANCE
    @JvmField var items: List<*> = emptyList<Any?>()
    @JvmField var unknownFields: FieldBytes = FieldBytes.EMPTY
    @JvmField var initializedCache = -1
    @JvmField var sizeCache = -1
    @JvmField var extensions: m20 = m20.l

    constructor(builder: Builder) : this() {
        extensions = builder.extensions
    }

    /** No field of it is required, so it is always initialized (cached once asked). */
    fun isInitialized(): Boolean {
        if (initializedCache == -1) initializedCache = 1
        return initializedCache == 1
    }

    override fun dynamicMethod(n: Int): Any? = UnsupportedOperations.fail()

    companion object {
        @JvmField val DEFAULT_INSTANCE = FragmentMessage()
        @JvmField val PARSER = FragmentParser()
    }
}

/** FragmentMessage's parser: no wire format is read here, so parsing fails. */
class FragmentParser {
    @Throws(ProtoParseException::class)
    fun parse(input: CodedInput, extensions: ExtensionLookup): Any? =
        throw ProtoParseException("Protocol message wire format is not read here")
}

/** The three sub-messages (no fields of their own here). */
class ValueMessage {
    companion object { @JvmField val DEFAULT_INSTANCE = ValueMessage() }
}

class OptionsMessage {
    companion object { @JvmField val DEFAULT_INSTANCE = OptionsMessage() }
}

class MetadataMessage {
    companion object { @JvmField val DEFAULT_INSTANCE = MetadataMessage() }
}

/** A sub-message builder (kind 3: value, 1: options): merging a message takes it (the messages carry no fields to combine). */
class MessageBuilder(@JvmField val kind: Byte) {
    @JvmField var entries: List<*> = emptyList<Any?>()
    private var value = ValueMessage.DEFAULT_INSTANCE
    private var options = OptionsMessage.DEFAULT_INSTANCE

    fun mergeValue(message: ValueMessage) { if (message !== ValueMessage.DEFAULT_INSTANCE) value = message }

    fun buildValue(): ValueMessage = value

    fun mergeOptions(message: OptionsMessage) { if (message !== OptionsMessage.DEFAULT_INSTANCE) options = message }

    fun buildOptions(): OptionsMessage = options
}

/** The metadata sub-message's builder. */
class MetadataBuilder {
    private var metadata = MetadataMessage.DEFAULT_INSTANCE

    fun mergeFrom(message: MetadataMessage) { if (message !== MetadataMessage.DEFAULT_INSTANCE) metadata = message }

    fun buildPartial(): MetadataMessage = metadata

    companion object {
        @JvmStatic fun create() = MetadataBuilder()
    }
}

object StringLists {
    /** The empty lazy string list. */
    @JvmField val EMPTY: List<*> = UnmodifiableLazyList(emptyList())
}
