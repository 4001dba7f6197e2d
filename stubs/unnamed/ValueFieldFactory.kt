// The SDK's names under which its kind parsers make known JSON fields (JsonFieldFactory) and read a field's known
// string (AttributeTypes.valueOrDefault).
package unnamed

object ValueFieldFactory {
    fun <T : Any> lookup(value: T): JsonField<T> = JsonFieldFactory.of(value)

    fun <T : Any> create(value: T): JsonField<T> = JsonFieldFactory.of(value)

    fun <T : Any> of(value: T): JsonField<T> = JsonFieldFactory.of(value)
}

object ToolNames { @JvmField val REGISTRY = ValueFieldFactory }

object ProviderNames { @JvmField val REGISTRY = ValueFieldFactory }

object ModeRegistry { @JvmField val INSTANCE = ValueFieldFactory }

object JsonValues {
    @JvmField val shared = ValueFieldFactory

    /** The JSON value of a plain value (JsonElement2.from), as the validators compare a type tag with it. */
    @JvmStatic fun from(value: Any?): JsonElement2 = JsonElement2.from(value)

    @JvmStatic fun of(value: Any?): JsonElement2 = JsonElement2.from(value)
}

object ValueFields { @JvmField val FACTORY = ValueFieldFactory }

object KnownValue { @JvmField val FACTORY = ValueFieldFactory }

object FieldFactory { @JvmField val Companion = ValueFieldFactory }

object TextHelpers {
    /** (S) StringBuilders.appendAndBuild under this name: appends [text] and [end], gives the string. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, text: String, end: Char): String = StringBuilders.appendAndBuild(builder, text, end)

    @JvmStatic fun getOrDefault(field: JsonField<*>, fallback: Any?): Any? = AttributeTypes.valueOrDefault(field, fallback)
}
