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

// Jackson's own types under the names the SDK's Kotlin models use for them.
typealias wb2 = JsonDeserialize
typealias lf2 = JsonSerialize
typealias tz0 = DeserializationContext
typealias yu5 = JavaType
typealias yt = BeanProperty
typealias yb2 = JsonDeserializer<*>
typealias vd2 = JsonNode
typealias sj3 = ObjectCodec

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

    abstract fun n0(node: vd2, codec: sj3): Any

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(parser: JsonParser, context: DeserializationContext): T =
        n0(parser.codec.readTree(parser), parser.codec) as T

    /** The value for a JSON null. */
    open fun b(context: tz0): Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getNullValue(context: DeserializationContext): T? = b(context) as T?

    /** The deserializer for one property, this one unless overridden. */
    open fun a(context: tz0, property: yt?): yb2 = this

    override fun createContextual(context: DeserializationContext, property: BeanProperty?): JsonDeserializer<*> =
        a(context, property)

    /** The node read as the given type, or null when it does not read as that type. */
    fun <R> o0(codec: sj3, node: vd2, type: TypeReference<R>): R? =
        try {
            codec.readValue(codec.treeAsTokens(node), type)
        } catch (e: Exception) {
            null
        }
}

typealias sc2 = com.fasterxml.jackson.core.JsonGenerator
typealias et4 = com.fasterxml.jackson.databind.SerializerProvider
/** What a union's validate throws on a variant that doesn't hold what it should. */
typealias di = InvalidDataException

/** Base of the SDK's union serializers: writes the value through [f]. */
abstract class fr<T : Any>(type: KClass<T>) : com.fasterxml.jackson.databind.ser.std.StdSerializer<T>(type.java) {
    abstract fun f(value: T, generator: sc2, provider: et4)

    override fun serialize(value: T, generator: sc2, provider: et4) = f(value, generator, provider)
}
