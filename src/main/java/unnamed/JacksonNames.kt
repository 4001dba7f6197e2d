package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.type.TypeBindings
import kotlin.reflect.KClass
import com.fasterxml.jackson.databind.SerializerProvider

/** The type that the deserializer being made contextual is for, as [m]. */
class ContextualType(@JvmField val m: JavaType)

val DeserializationContext.Q: ContextualType?
    get() = contextualType?.let { ContextualType(it) }

val JavaType.t: TypeBindings?
    get() = bindings

/** The i-th bound type parameter, or null. */
fun TypeBindings.e(i: Int): JavaType? = getBoundType(i)

/** Reads a tree as a token stream. */
fun ObjectCodec.d(node: TreeNode): JsonParser = treeAsTokens(node)

/** Reads the value at the parser as the given type. */
fun ObjectCodec.b(parser: JsonParser, type: JavaType): Any? = readValue<Any>(parser, type)

/**
 * Base of the SDK's deserializers: reads the whole value as a tree and hands it to [n0], with the
 * codec to read parts of it as other types.
 */
abstract class yq<T : Any>(type: KClass<T>) : StdDeserializer<T>(type.java), ContextualDeserializer {

    abstract fun n0(node: JsonNode, codec: ObjectCodec): Any

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(parser: JsonParser, context: DeserializationContext): T =
        n0(parser.codec.readTree(parser), parser.codec) as T

    /** The value for a JSON null. */
    open fun b(context: DeserializationContext): Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getNullValue(context: DeserializationContext): T? = b(context) as T?

    /** The deserializer for one property, this one unless overridden. */
    open fun a(context: DeserializationContext, property: BeanProperty?): JsonDeserializer<*> = this

    override fun createContextual(context: DeserializationContext, property: BeanProperty?): JsonDeserializer<*> =
        a(context, property)

    /** The node read as the given type, or null when it does not read as that type. */
    fun <R> o0(codec: ObjectCodec, node: JsonNode, type: TypeReference<R>): R? =
        try {
            codec.readValue(codec.treeAsTokens(node), type)
        } catch (e: Exception) {
            null
        }
}

/** Base of the SDK's union serializers: writes the value through [f]. */
abstract class fr<T : Any>(type: KClass<T>) : com.fasterxml.jackson.databind.ser.std.StdSerializer<T>(type.java) {
    abstract fun f(value: T, generator: JsonGenerator, provider: SerializerProvider)

    override fun serialize(value: T, generator: JsonGenerator, provider: SerializerProvider) = f(value, generator, provider)
}
