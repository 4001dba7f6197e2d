// Stand-ins for the JSON mapper's Kotlin module internals that its value-class readers name and no file defines:
// the boxer base (a value class's box) and a boxer's lazily found unbox method.
package unnamed

import kotlin.reflect.full.extensionReceiverParameter
import kotlin.reflect.full.valueParameters
import kotlin.reflect.jvm.kotlinFunction

/** Boxes an underlying value into its value class. */
abstract class Boxer {
    abstract fun box(o: Any?): Any?
}

/** A lazily computed part of a value-class boxer (kind 27: the serializer of an unboxed value, written as its value class). */
class ValueBoxerInitializer(@JvmField val owner: Any, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        27 -> {
            val boxer = owner as ValueBoxer
            val inline = InlineValueSerializer(NodeUtils.javaClassOf(boxer.inlineType))
            object : TypedValueSerializer() {
                override fun serialize(value: Any?, generator: com.fasterxml.jackson.core.JsonGenerator, provider: SerializerProvider?) =
                    inline.serialize(boxer.box(value), generator, provider)
            }
        }
        else -> throw IllegalStateException("ValueBoxerInitializer has no kind $kind")
    }
}

/** Makes the key readers of value classes and of Kotlin's unsigned numbers, and keeps the Kotlin module's reflection caches. */
abstract class ConverterFactory {
    abstract fun create(context: ReadContext): ValueParser?

    /** Each member's required state. */
    @JvmField val requiredCache: Any = SchemaCache(16, 4096)

    /** Each getter's value class, as an Optional. */
    @JvmField val schemaCache: Any = SchemaCache(16, 4096)

    /** The box converter of a value class whose unboxed value has the type [unboxed]. */
    fun resolve(unboxed: Class<*>, valueClass: KClassRef): ValueBoxer = ValueBoxer(unboxed, valueClass.kClass)

    /** The Kotlin function behind a Java method, or null. */
    fun findCallback(method: java.lang.reflect.Method): CombinedCallback? =
        if (method.kotlinFunction != null) MethodCallback(method) else null

    /** The Kotlin parameter behind a constructor's or method's parameter, or null. */
    fun findDescriptor(member: ParameterMember): ValueParameter? {
        val function = when (val owner = member.owner) {
            is java.lang.reflect.Constructor<*> -> owner.kotlinFunction
            is java.lang.reflect.Method -> owner.kotlinFunction
            else -> null
        }
        return function?.valueParameters?.getOrNull(member.index)?.let(::ValueParameter)
    }
}

/** The key readers of Kotlin's unsigned numbers: the key's text as the number. */
object ParserConstants {
    @JvmField val BYTE_PARSER: ValueParser = UnsignedKeyParser { it.toUByte() }
    @JvmField val USHORT_PARSER: ValueParser = UnsignedKeyParser { it.toUShort() }
    @JvmField val INT_PARSER: ValueParser = UnsignedKeyParser { it.toUInt() }
    @JvmField val LONG_PARSER: ValueParser = UnsignedKeyParser { it.toULong() }
}

private class UnsignedKeyParser(private val parse: (String) -> Any) : ValueParser() {
    override fun parse(parameterName: DeserializeContext?, rawValue: String): Any = parse(rawValue)
}

/** Whether a class is one whose keys a value-class key reader reads: a Kotlin value class. */
object TypeCheck {
    @JvmStatic fun isEligible(cls: Class<*>): Boolean = InlineClasses.isInlineClass(cls)
}

/** A reflected method, as a callable found on a class: its Kotlin function's type and parameters (none without one). */
class MethodCallback(@JvmField val method: java.lang.reflect.Method) : CombinedCallback {
    private val function by lazy { method.kotlinFunction }

    override fun getValueInfo(): RequiredValue? = function?.let { RequiredValue(it.returnType) }

    override fun getTypeArgument(): Any? = function?.extensionReceiverParameter

    override fun getParameters(): List<Any?> = function?.parameters.orEmpty().map(::ValueParameter)
}

object Logger2 {
    /** (S) Warns of a client's failure (on stderr, as the client logs). */
    @JvmStatic fun warn(context: RequestContext?, message: String, e: Exception) {
        System.err.println("$message: $e")
    }

    /** The calling thread's id. */
    @JvmStatic fun currentThreadId(): Long = Thread.currentThread().id

    /** Whether focus may move from [node] toward [bounds]: with no focus tree every move is allowed. */
    @JvmStatic fun checkAllowed(mode: Byte, direction: FocusDirection?, node: FocusNode?, bounds: RectF2?): Boolean = true

    /** The Java method of a callable, or null. */
    @JvmStatic fun findMethod(callback: CombinedCallback): java.lang.reflect.Method? = (callback as? MethodCallback)?.method

    /** The Java method of a function found on a class. */
    @JvmStatic fun javaMethodOf(function: FunctionRef): java.lang.reflect.Method = function.method
}

object AccessibleHelper {
    @JvmStatic fun setAccessible(member: java.lang.reflect.AccessibleObject, force: Boolean) = ReflectionAccess.setAccessible(member, force)
}

/** Reads a value class key: the text as the wrapped type, checked by the class's constructor method, then boxed. */
class MethodConverter : ValueParser() {
    @JvmField var method: java.lang.reflect.Method? = null
    @JvmField var boxer: ValueBoxer? = null
    @JvmField var parameterType: Class<*>? = null

    override fun parse(parameterName: DeserializeContext?, rawValue: String): Any? {
        val value: Any = when (parameterType) {
            java.lang.Integer.TYPE, java.lang.Integer::class.java -> rawValue.toInt()
            java.lang.Long.TYPE, java.lang.Long::class.java -> rawValue.toLong()
            java.lang.Short.TYPE, java.lang.Short::class.java -> rawValue.toShort()
            java.lang.Byte.TYPE, java.lang.Byte::class.java -> rawValue.toByte()
            java.lang.Double.TYPE, java.lang.Double::class.java -> rawValue.toDouble()
            java.lang.Float.TYPE, java.lang.Float::class.java -> rawValue.toFloat()
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> rawValue.toBooleanStrict()
            java.lang.Character.TYPE, java.lang.Character::class.java -> rawValue.single()
            else -> rawValue
        }
        return boxer!!.box(method!!.invoke(null, value))
    }
}

/** The base of a module's finders of value readers by type. */
abstract class DeserializersBase(@JvmField val kind: Int)

/** Makes (and keeps) the boxer of each value class. */
class ValueClassResolver {
    private val boxers = java.util.concurrent.ConcurrentHashMap<kotlin.reflect.KClass<*>, ValueBoxer>()

    fun resolveBoxer(underlyingType: Class<*>, valueClass: kotlin.reflect.KClass<*>): ValueBoxer =
        boxers.getOrPut(valueClass) { ValueBoxer(underlyingType, valueClass) }
}

/** Whether a class is a Kotlin value class. */
object ValueClassChecks {
    @JvmStatic fun isValueClass(cls: Class<*>): Boolean = InlineClasses.isInlineClass(cls)
}

/** Stands in for the JSON mapper's base reader of one type. */
abstract class StandardDeserializer : ValueDeserializer()

/** Reads a JSON array as a Kotlin sequence of its elements. */
object EventLinesDeserializer : StandardDeserializer() {
    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any =
        parser.parser.readValueAs(List::class.java).asSequence()
}

/** Reads a regular expression from its pattern text. */
object TextHelperDeserializer : StandardDeserializer() {
    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any = TextHelper(parser.getText())
}

/** Reads Kotlin's unsigned numbers (and the app's UShort) from JSON numbers, refusing one out of range. */
object UnsignedByteDeserializer : StandardDeserializer() {
    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any =
        unsigned(parser, 0xFFL).toUByte()
}

object UShortDeserializer : StandardDeserializer() {
    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any =
        UShort.of(unsigned(parser, 0xFFFFL).toShort())
}

object UnsignedIntDeserializer : StandardDeserializer() {
    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any =
        unsigned(parser, 0xFFFFFFFFL).toUInt()
}

object UnsignedLongDeserializer : StandardDeserializer() {
    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any {
        val value = parser.getDecimalValue().toBigIntegerExact()
        if (value.signum() < 0 || value.bitLength() > 64) throw IllegalArgumentException("$value is out of the range of ULong")
        return value.toLong().toULong()
    }
}

private fun unsigned(parser: TokenSource, max: Long): Long {
    val value = parser.getLongValue()
    if (value < 0 || value > max) throw IllegalArgumentException("$value is out of the range 0..$max")
    return value
}

/** Reads a Kotlin Duration from its ISO-8601 text (read only when the Kotlin feature for it is on). */
object SpecialValueSupport {
    @JvmField val deserializer: Lazy<StandardDeserializer> = lazy {
        object : StandardDeserializer() {
            override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any =
                kotlin.time.Duration.parseIsoString(parser.getText())
        }
    }
}

/** A JSON mapping definition error (a creator the mapper can't use). */
class DeserializationError(@JvmField val processor: Any?, message: String) : IllegalArgumentException(message)

/** Joins an array's items, each through transform. */
object ListFactory {
    @JvmStatic fun joinToString(items: Array<*>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence,
                                transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix, postfix, transform = transform)

    // kotlin's array helpers in the argument order SmallVector passes them.
    /** The index of [element] in [array] (== for null, else equals), or -1. */
    @JvmStatic fun indexOf(element: Any?, array: Array<Any?>): Int = array.indexOf(element)

    /** A copy of [array]'s elements [from] until [to]. */
    @JvmStatic fun copyOfRange(from: Int, to: Int, array: Array<Any?>): Array<Any?> = array.copyOfRange(from, to)

    /** Copies [source]'s elements [start] until [end] into [destination] from [offset]. */
    @JvmStatic fun copyInto(source: Array<Any?>, destination: Array<Any?>, offset: Int, start: Int, end: Int): Array<Any?> =
        source.copyInto(destination, offset, start, end)

    /** copyInto with its start left at 0: [source]'s elements until [end] into [destination] from [offset]. */
    @JvmStatic fun copyIntoWithDefaults(source: Array<Any?>, destination: Array<Any?>, offset: Int, end: Int,
                                        @Suppress("UNUSED_PARAMETER") mask: Int): Array<Any?> =
        source.copyInto(destination, offset, 0, end)
}

/** A parameter as an error message shows it: its type. */
object ParameterFormatter : (Any?) -> CharSequence {
    override fun invoke(parameter: Any?): CharSequence = (parameter as java.lang.reflect.Parameter).parameterizedType.typeName
}

/** A function found on a class: its Java method. */
class FunctionRef(@JvmField val method: java.lang.reflect.Method)

object AccessUtils {
    @JvmStatic fun makeAccessible(member: java.lang.reflect.AccessibleObject, force: Boolean) = ReflectionAccess.setAccessible(member, force)
}

/** Reads a value class through its creator: the JSON as the creator's parameter type (converter: that type, made on
 * first use by DeferredFactory kind 29), the creator's result boxed into the value class. */
class ValueClassDeserializer(@JvmField val valueClass: Class<*>) : StandardDeserializer() {
    @JvmField var creator: java.lang.reflect.Method? = null
    @JvmField var boxer: ValueBoxer? = null
    @JvmField var parameterType: Class<*>? = null
    @JvmField var converter: Lazy<Any?>? = null

    override fun deserialize(parser: TokenSource, context: DeserializationContext?): Any? {
        val value = parser.parser.readValueAs(converter!!.value as Class<*>)
        return boxer!!.box(creator!!.invoke(null, value))
    }
}

/** A value made on first use, its kind choosing what (23: a ModuleScopes' scope, its factory applied to its resolver; 29: the type a value-class reader reads the JSON as). */
class DeferredFactory(@JvmField val owner: Any, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        23 -> (owner as ModuleScopes).let { it.scopeProvider.invoke(it.resolver) }
        29 -> (owner as ValueClassDeserializer).parameterType
        else -> throw IllegalStateException("DeferredFactory has no kind $kind")
    }
}
