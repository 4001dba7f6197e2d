// Stand-ins for the JSON mapper's Kotlin module internals that its value-class readers name and no file defines:
// the boxer base (a value class's box) and a boxer's lazily found unbox method.
package unnamed

/** Boxes an underlying value into its value class. */
abstract class Boxer {
    abstract fun box(o: Any?): Any?
}

/** A lazily computed part of a value-class boxer (kind 27: the value class's unbox-impl method, made callable). */
class ValueBoxerInitializer(@JvmField val owner: Any, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        27 -> {
            val boxer = owner as ValueBoxer
            NodeUtils.javaClassOf(boxer.inlineType).getDeclaredMethod("unbox-impl").also { ReflectionAccess.setAccessible(it, false) }
        }
        else -> throw IllegalStateException("ValueBoxerInitializer has no kind $kind")
    }
}

/** Makes the key readers of value classes and of Kotlin's unsigned numbers. */
abstract class ConverterFactory {
    abstract fun create(context: ReadContext): ValueParser?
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

/** A reflected method, as a callable found on a class. */
class MethodCallback(@JvmField val method: java.lang.reflect.Method) : CombinedCallback

object Logger2 {
    /** The Java method of a callable, or null. */
    @JvmStatic fun findMethod(callback: CombinedCallback): java.lang.reflect.Method? = (callback as? MethodCallback)?.method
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
