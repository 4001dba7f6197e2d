// Stands in for the Kotlin runtime's property references (kotlin.jvm.internal.PropertyReference, KMutableProperty0 and
// its getter/setter, the Reflection factory) under the names their Java callers give them: without kotlin-reflect a
// reference is its own reflection, as in the stdlib's ReflectionFactory.
package unnamed

/** A property's getter (KProperty.Getter). */
interface PropertyGetter

/** A mutable property's setter (KMutableProperty.Setter). */
interface PropertySetter

/** A property delegate that gives its value. */
interface ValueSource {
    fun getValue(): Any?
}

/** A mutable property with no receiver (KMutableProperty0): its value, getter and setter. */
interface WritableProperty {
    fun readValue(): Any?

    fun get(): Any?

    fun getGetter(): PropertyGetter

    fun getSetter(): PropertySetter

    /** The setter as a function (a member property's, for the JSON mapper's Kotlin module), or null. */
    fun getBackingField(): Any? = null
}

/** A callable reference to a property, bound to [receiver] (PropertyReference); a property's getter (MapAdapter) is one too. */
abstract class PropertyReferenceBase(
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>?,
    @JvmField val name: String?,
    @JvmField val signature: String?,
    @JvmField val flags: Int,
) : Subscriber, Accessor {
    private var reflectedValue: Subscriber? = null

    constructor() : this(null, null, null, null, 0)

    open fun getReflection(): Subscriber = ClassReferences.factory.property(this)

    /** The reflection of this reference, made once. */
    fun reflected(): Subscriber = reflectedValue ?: getReflection().also { reflectedValue = it }
}

/** A class as a reference's owner (kotlin.jvm.internal.ClassReference). */
class ClassRef(@JvmField val jClass: Class<*>) {
    /** The class's qualified name, as a CreationExtras key shows its type. */
    fun displayName(): String? = jClass.kotlin.qualifiedName
}

/** A reference to a property of [owner] read from a receiver (PropertyReference1Impl). */
open class PropertyRef(owner: ClassRef, name: String, signature: String) :
    PropertyReferenceBase(null, owner.jClass, name, signature, 0), PropertyHandle

/** PropertyRef under its other callers' name. */
class PropertyRefImpl(owner: ClassRef, name: String, signature: String) : PropertyRef(owner, name, signature)

/** The reflection factory (kotlin.jvm.internal.ReflectionFactory): a reference stands for itself. */
class ReflectionSupport {
    /** (A) The Kotlin class of a Java class. */
    fun b(jClass: Class<*>): kotlin.reflect.KClass<*> = jClass.kotlin

    fun property(reference: PropertyReferenceBase): Subscriber = reference

    fun property(reference: PropertyRef): PropertyHandle = reference

    fun classRef(jClass: Class<*>): ClassRef = ClassRef(jClass)

    fun classOf(jClass: Class<*>): ClassRef = ClassRef(jClass)

    /** The Kotlin class of a Java class. */
    fun classFor(jClass: Class<*>): kotlin.reflect.KClass<*> = jClass.kotlin
}

object ClassReferences {
    @JvmField val factory = ReflectionSupport()
    @JvmField val FACTORY = factory
    @JvmField val registry = factory
    @JvmField val a = factory

    /** The Kotlin class of a Java class. */
    @JvmStatic fun resolve(cls: Class<*>): kotlin.reflect.KClass<*> = cls.kotlin
    fun of(cls: Class<*>): kotlin.reflect.KClass<*> = cls.kotlin

    fun getOrCreateKotlinClass(cls: Class<*>): kotlin.reflect.KClass<*> = cls.kotlin

    /** The Kotlin class of a Java class, as the JSON mapper's Kotlin module reads it. */
    fun toKClass(cls: Class<*>): KClassRef = KClassRef(cls.kotlin)
}

/** ClassReferences under its other callers' name. */
object ReflectionAccess {
    @JvmField val factory = ClassReferences.factory

    /** Makes a reflected member callable: always when force is set, else only when it or its class isn't public. */
    @JvmStatic fun setAccessible(member: java.lang.reflect.AccessibleObject, force: Boolean) {
        val m = member as java.lang.reflect.Member
        if (force || !java.lang.reflect.Modifier.isPublic(m.modifiers) || !java.lang.reflect.Modifier.isPublic(m.declaringClass.modifiers)) {
            member.trySetAccessible()
        }
    }
}
