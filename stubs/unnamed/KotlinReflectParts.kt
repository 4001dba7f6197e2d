// Stand-ins for kotlin-reflect's internals as the JSON mapper's Kotlin module (KotlinRequiredIntrospector) reads them: a class
// (KClassImpl) with its declared members' data, its callables (KCallableImpl, KPropertyImpl, KMutablePropertyImpl), their
// types (KType), parameters (KParameter) and classifiers, a container's data and lookup location, and the JVM mapping steps
// (ReflectJvmMapping). Each hands on to kotlin-reflect's public API.
package unnamed

import java.lang.reflect.Field
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.createType
import kotlin.reflect.full.declaredMembers
import kotlin.reflect.full.extensionReceiverParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.kotlinProperty

/** A classifier of a type (KClassifier): a class ([KClassRef]) or a type parameter. */
interface TypeClassifier

private class TypeParameterRef(@JvmField val classifier: KClassifier) : TypeClassifier

/** A class as a declaration container (KDeclarationContainerImpl): its declared members, read on first use. */
abstract class BaseMemberHolder(kClass: KClass<*>) {
    @JvmField val membersData: Lazy<MemberData> = lazy { MemberData(kClass) }
}

/** The members a class declares. */
class MemberData(private val kClass: KClass<*>) {
    fun getMembers(): List<KeyedValue> = kClass.declaredMembers.map { KeyedValue.of(it) }
}

/** A Kotlin class (KClassImpl). */
class KClassRef(@JvmField val kClass: KClass<*>) : BaseMemberHolder(kClass), TypeClassifier {
    /** The subclasses of a sealed class (none for any other class), as the mapper registers its subtypes. */
    fun getProperties(): List<KClassRef> = kClass.sealedSubclasses.map(::KClassRef)

    /** Whether it is a value class. */
    fun isSupported(): Boolean = kClass.isValue

    override fun equals(other: Any?): Boolean = other is KClassRef && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}

/** A type (KType): its classifier and whether it is marked nullable. Two are equal when their classifiers,
 * nullability and arguments are. */
class RequiredValue(@JvmField val kType: KType) {
    fun getType(): TypeClassifier? = when (val classifier = kType.classifier) {
        is KClass<*> -> KClassRef(classifier)
        null -> null
        else -> TypeParameterRef(classifier)
    }

    fun isNullable(): Boolean = kType.isMarkedNullable

    override fun equals(other: Any?): Boolean = other is RequiredValue && sameType(kType, other.kType)

    override fun hashCode(): Int = kType.classifier.hashCode() * 31 + kType.isMarkedNullable.hashCode()

    private fun sameType(a: KType, b: KType): Boolean =
        a.classifier == b.classifier && a.isMarkedNullable == b.isMarkedNullable && a.arguments.size == b.arguments.size &&
            a.arguments.zip(b.arguments).all { (x, y) ->
                val xt = x.type
                val yt = y.type
                x.variance == y.variance && (if (xt == null || yt == null) xt == yt else sameType(xt, yt))
            }
}

/** A parameter's type as its descriptor holds it. */
class ValueType(@JvmField val type: RequiredValue)

/** A parameter of a callable (KParameter). */
class ValueParameter(@JvmField val parameter: KParameter) {
    fun getValueType(): ValueType = ValueType(RequiredValue(parameter.type))

    /** Whether it has a default value. */
    fun isOptional(): Boolean = parameter.isOptional

    /** Whether it is a vararg parameter, which takes an empty array when left out. */
    fun getHasDefault(): Boolean = parameter.isVararg
}

/** A property reference (KProperty): its getter. */
interface PropertyReference {
    fun getDescriptor(): Any?
}

/** A callable member of a class (KCallableImpl), which is its own descriptor. */
open class KeyedValue(@JvmField val callable: KCallable<*>) : CallableMember {
    fun getAnnotatedElement(): CallableMember = this

    /** The extension receiver parameter, or null. */
    override fun getTypeArgument(): Any? = callable.extensionReceiverParameter

    override fun getValueInfo(): RequiredValue = RequiredValue(callable.returnType)

    override fun getParameters(): List<Any?> = callable.parameters.map(::ValueParameter)

    companion object {
        /** The member for a callable: a property (mutable or not) or another callable. */
        @JvmStatic
        fun of(callable: KCallable<*>): KeyedValue = when (callable) {
            is KMutableProperty<*> -> BackingField(callable)
            is KProperty<*> -> PropertyMember(callable)
            else -> KeyedValue(callable)
        }
    }
}

/** A property (KPropertyImpl). */
open class PropertyMember(@JvmField val property: KProperty<*>) : KeyedValue(property), PropertyReference {
    override fun getDescriptor(): Any? = property.getter
}

/** A mutable property (KMutablePropertyImpl). A member property is read from its receiver, so [get] reads only a
 * top-level one. */
class BackingField(@JvmField val mutable: KMutableProperty<*>) : PropertyMember(mutable), WritableProperty {
    override fun getBackingField(): Any? = mutable.setter

    override fun readValue(): Any? = get()

    override fun get(): Any? = mutable.getter.call()

    override fun getGetter(): PropertyGetter = Getter(mutable.getter)

    override fun getSetter(): PropertySetter = Setter(mutable.setter)

    private class Getter(@JvmField val getter: KProperty.Getter<*>) : PropertyGetter

    private class Setter(@JvmField val setter: KMutableProperty.Setter<*>) : PropertySetter
}

/** A declaration container's data (KDeclarationContainerImpl.Data): the top-level properties that its static fields hold. */
abstract class ContainerData(jClass: Class<*>) {
    @JvmField val members = LazyValue {
        jClass.declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .mapNotNull { it.kotlinProperty }.map { KeyedValue.of(it) }
    }

    companion object {
        /** The data's delegated properties: metadata, scope, multifile facade, metadata triple, members. */
        @JvmField val descriptors = arrayOf(el2("kotlinClass"), el2("scope"), el2("multifileFacade"), el2("metadata"), el2("members"))
    }
}

/** Where a member lookup comes from (kotlin-reflect's LookupLocation). */
interface LookupState

object LookupStates {
    @JvmField val CURRENT: LookupState = lg3.FROM_REFLECTION
}

/** kotlin.reflect.jvm's mapping between Kotlin callables and Java members. */
object ReflectionUtils {
    /** The Java method of a function (a property's getter or setter), or null. */
    @JvmStatic fun getJavaMethod(function: Any?): java.lang.reflect.Method? = (function as? KFunction<*>)?.javaMethod

    @JvmStatic fun getJavaType(type: ValueType): java.lang.reflect.Type = type.type.kType.javaType

    /** The file facade whose static field this is, or null when its class is not a file facade (or a part of one). */
    @JvmStatic fun findFileClass(field: Field): FileClassContainer? {
        val kind = field.declaringClass.getAnnotation(Metadata::class.java)?.kind
        return if (kind == 2 || kind == 5) FileClassContainer(field.declaringClass) else null
    }

    /** The property among [members] whose backing field is [field], or null. */
    @JvmStatic fun findSubscriber(members: Collection<*>, field: Field): CallableMember? =
        members.firstOrNull { it is PropertyMember && it.property.javaField == field } as CallableMember?
}

object ClassUtils {
    /** A class's properties, its own and inherited. */
    @JvmStatic fun getMembers(kClass: KClassRef): Collection<PropertyMember> =
        kClass.kClass.memberProperties.map { KeyedValue.of(it) as PropertyMember }

    @JvmStatic fun getCompanionClass(kClass: KClassRef): KClassRef? = kClass.kClass.companionObject?.let(::KClassRef)
}

object TypeUtils {
    /** Whether a getter's Java return type is a value class itself (it is then written as it is). */
    @JvmStatic fun isExcluded(type: Class<*>): Boolean = InlineClasses.isInlineClass(type)

    /** Whether a value class wraps a nullable value, so that a null is boxed again before it is written. */
    @JvmStatic fun isSupported(kClass: KClassRef): Boolean =
        kClass.isSupported() && kClass.kClass.primaryConstructor?.parameters?.firstOrNull()?.type?.isMarkedNullable == true
}

/** Gives the type Unit, which a setter-like function returns. */
object TypeHolder : () -> Any? {
    override fun invoke(): Any? = RequiredValue(Unit::class.createType())
}

/** Converts a Kotlin Duration's raw value, as a getter returns it unboxed, into a java.time.Duration. */
object Unset : TypeConverter() {
    override fun convert(value: Any?): Any? = DurationConverter.INSTANCE.convert(TimeSpan(value as Long))
}
