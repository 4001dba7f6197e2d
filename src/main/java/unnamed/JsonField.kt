package unnamed

import java.util.Objects
import java.util.Optional
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = JsonField.JsonFieldAdapter::class)
abstract class JsonField<out T> : JsonSlot<T> {

    /**
     * Returns the underlying value of the field as an optional element of a [List].
     *
     * [ArrayValue] and [RawValue] with a list are supported.
     */
    fun asList(): Optional<List<JsonElement2>> = when (this) {
        is ArrayValue -> Optional.of(elements())
        is RawValue<*> -> Optional.ofNullable((value as? List<*>)?.map {
            // One element that fromValue rejects makes the whole result empty; the return leaves
            // asList, not just the map lambda. A RawValue not holding a List also gives empty.
            try {
                JsonLiterals.fromValue(it)
            } catch (e: IllegalArgumentException) {
                return Optional.empty()
            }
        })
        else -> Optional.empty()
    }

    /**
     * Returns the underlying value of the field as an optional [Boolean].
     *
     * [BooleanValue] and [RawValue] are supported.
     */
    open fun asBoolean(): Optional<Boolean> = when (this) {
        is BooleanValue -> Optional.of(value())
        is RawValue<*> -> Optional.ofNullable(value as? Boolean)
        else -> Optional.empty()
    }

    /**
     * Returns the underlying value of the field as an optional [Any].
     *
     * [RawValue] is supported.
     */
    fun asAny(): Optional<@UnsafeVariance T> = asKnown()

    /**
     * Returns the underlying value of the field as an optional [Number].
     *
     * [NumberValue] and [RawValue] are supported.
     */
    open fun asNumber(): Optional<Number> = when (this) {
        is NumberValue -> Optional.of(value())
        is RawValue<*> -> Optional.ofNullable(value as? Number)
        else -> Optional.empty()
    }

    /**
     * Returns the underlying value of the field as an optional [Map].
     *
     * [ObjectValue] and [RawValue] with a map of string keys are supported.
     */
    fun asMap(): Optional<Map<String, JsonElement2>> = when (this) {
        is ObjectValue -> Optional.of(values())
        is RawValue<*> -> Optional.ofNullable((value as? Map<*, *>)?.run {
            // A non-String key or an unconvertible value empties the whole result rather than
            // dropping that entry.
            map { (key, value) ->
                if (key !is String) return Optional.empty()

                (try {
                    JsonLiterals.fromValue(value)
                } catch (e: IllegalArgumentException) {
                    return Optional.empty()
                }).let { key to it }
            }.toMap()
        })
        else -> Optional.empty()
    }

    /**
     * Returns the underlying value of the field as an optional [String].
     *
     * [StringValue] and [RawValue] are supported.
     */
    open fun asString(): Optional<String> = when (this) {
        is StringValue -> Optional.of(value())
        is RawValue<*> -> Optional.ofNullable(value as? String)
        else -> Optional.empty()
    }

    /**
     * Returns the value of a [RawValue] wrapped in an [Optional], an empty [Optional] for
     * [JsonMissing] and [NullField], and throws for anything else.
     */
    @Suppress("UNCHECKED_CAST")
    /** The known value, checked as getOptional checks it (ActionDispatcher's validators). */
    fun record(path: String): Optional<@UnsafeVariance T> = getOptional(path)

    fun getOptional(path: String): Optional<@UnsafeVariance T> = when (this) {
        is RawValue<*> -> Optional.of(value) as Optional<T>
        is JsonMissing, is NullField -> Optional.empty<Any>() as Optional<T>
        else -> throw InvalidDataException("`$path` is invalid, received $this", null)
    }

    /**
     * Returns the value of a [RawValue]. For [JsonMissing] and [NullField] the problem is
     * reported and thrown; anything else throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRequired(path: String): @UnsafeVariance T = when (this) {
        is RawValue<*> -> value as T
        is JsonMissing -> {
            // Missing and null fields are reported and then thrown.
            FieldErrors.report("`$path` is not set", null)
            throw InvalidDataException("`$path` is not set", null)
        }
        is NullField -> {
            FieldErrors.report("`$path` is null", null)
            throw InvalidDataException("`$path` is null", null)
        }
        else -> throw InvalidDataException("`$path` is invalid, received $this", null)
    }

    /** The value of a [RawValue] (a known value), else empty. */
    override fun known(): Optional<@UnsafeVariance T> = asKnown()

    @Suppress("UNCHECKED_CAST")
    fun asKnown(): Optional<@UnsafeVariance T> = Optional.ofNullable((this as? RawValue<*>)?.value) as Optional<T>

    fun asOptional(): Optional<@UnsafeVariance T> = asKnown()

    /** The value for a field that must be set; see [getRequired]. */
    @Suppress("UNCHECKED_CAST")
    fun required(path: String): T = getRequired(path)

    /** The value for a field that may be absent or null; see [getOptional]. */
    fun optional(path: String): Optional<@UnsafeVariance T> = getOptional(path)

    /** [required] under the name the SDK's unions call. */
    fun h(path: String): T = required(path)

    /** [optional] under the name the SDK's unions call. */
    fun g(path: String): Optional<@UnsafeVariance T> = optional(path)

    /** [asKnown] under the name the SDK's unions call. */
    fun c(): Optional<@UnsafeVariance T> = asKnown()

    /** Checks that the field is absent, null or a known value; see [getOptional]. */
    fun validateField(path: String) {
        getOptional(path)
    }

    /** The field as a JSON object; see [asMap]. */
    fun asObject(): Optional<Map<String, JsonElement2>> = asMap()

    /** The field as a JSON array; see [asList]. */
    open fun asArray(): Optional<List<JsonElement2>> = asList()

    fun asStringOrNull(): Optional<String> = asString()

    /** The required value at path (getRequired), as TaggedFunction reads it. */
    fun read(path: String): Any? = getRequired(path)

    /** The value at path, empty when absent or null (getOptional), as TaggedFunction reads it. */
    fun readOptional(path: String): Optional<@UnsafeVariance T> = getOptional(path)

    /** The required value at path (getRequired), as TypedDispatcher reads it. */
    fun get(path: String): Any? = getRequired(path)

    /** The known value, as the validators read it. */
    fun toOptional(): Optional<@UnsafeVariance T> = asKnown()

    /** The known value, empty when absent or null; any other value is invalid at path (getOptional). */
    fun lookup(path: String): Optional<@UnsafeVariance T> = getOptional(path)

    /** Calls the visitor's method for this value's kind; a known value is visited as its JSON. */
    fun <R> accept(visitor: JsonVisitor<R>): R? = when (this) {
        is JsonMissing -> visitor.visitMissing()
        is NullValue -> visitor.visitNull()
        is BooleanValue -> visitor.visitBoolean(value())
        is NumberValue -> visitor.visitNumber(value())
        is StringValue -> visitor.visitString(value())
        is ArrayValue -> visitor.visitArray(elements())
        is ObjectValue -> visitor.visitObject(values())
        is RawValue<*> -> JsonLiterals.from(value).accept(visitor)
        else -> visitor.visitDefault()
    }

    /** Equal to any [JsonMissing]. */
    class OmittedSentinel {
        override fun equals(other: Any?): Boolean = other is JsonMissing

        /**
         * Objects.hash() with no arguments is 1, the same for every instance.
         */
        override fun hashCode() = Objects.hash()
    }

    class JsonFieldAdapter(
        val type: JavaType?,
    ) : yq<JsonField<*>>(JsonField::class) {

        constructor() : this(null)

        override fun b(context: DeserializationContext): Any = NullField.of()

        /** A key the JSON leaves out reads as the absent value. */
        override fun getAbsentValue(context: DeserializationContext): Any = JsonMissing.of()

        /**
         * A null anywhere in the context chain yields an adapter with no type.
         */
        override fun a(context: DeserializationContext, property: BeanProperty?): JsonDeserializer<*> =
            JsonFieldAdapter((context.Q?.m as JavaType?)?.t?.e(0))

        override fun n0(node: JsonNode, codec: ObjectCodec): Any {
            // With no type, the node goes straight to the generic form.
            type?.let {
                // A conversion that gives null also falls back to the generic form.
                try {
                    codec.b(codec.d(node), it)
                } catch (e: Exception) {
                    // a value that does not read as the field's type falls back to the generic form
                    null
                }?.let { return RawValue.of(it) }
            }
            return JsonLiterals.fromNode(node)
        }
    }
}
