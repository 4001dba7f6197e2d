// Stand-ins for the JSON mapper's pieces that its Kotlin module's introspector (KotlinRequiredIntrospector) overrides or
// reads: the annotation introspector's finders, annotated elements (a class, a member, a constructor or method parameter),
// the deserialization settings and the cache map.
package unnamed

import java.lang.reflect.Executable
import java.lang.reflect.Field
import java.lang.reflect.Method

/** The JSON mapper's annotation introspector with the finders a module overrides; here each finds nothing. */
abstract class BaseIntrospector : Annotator() {
    /** The converter that writes an annotated element's values, or null. */
    open fun findInjectable(injectable: InjectableMember): Any? = null

    /** The named subtypes of an annotated class, or null. */
    open fun findPropertyInfos(injectable: InjectableMember): List<*>? = null

    /** Whether a property is required (null: undecided). */
    open fun hasRequiredMarker(member: BaseMember): Boolean? = null

    /** The serializer that writes a member's null value, or null. */
    open fun getDefaultValue(member: BaseMember): Any? = null
}

/** An annotated element (a class or a member) and its raw type. */
abstract class InjectableMember {
    abstract fun getRawClass(): Class<*>
}

/** An annotated member: a field's or getter's raw type is its value's type. */
abstract class BaseMember : InjectableMember() {
    abstract fun getMember(): java.lang.reflect.Member

    override fun getRawClass(): Class<*> = when (val member = getMember()) {
        is Field -> member.type
        is Method -> member.returnType
        else -> member.declaringClass
    }
}

/** An annotated class: its class and resolved type. */
class ClassInjectable(@JvmField val type: Class<*>, @JvmField val context: ReadContext) : InjectableMember() {
    override fun getRawClass(): Class<*> = type
}

/** A constructor's or method's parameter at [index], of the resolved type [context]. */
class ParameterMember(@JvmField val owner: Executable, @JvmField val index: Int, @JvmField val context: ReadContext) : BaseMember() {
    override fun getMember(): java.lang.reflect.Member = owner

    override fun getRawClass(): Class<*> = owner.parameterTypes[index]

    fun getAnnotation(type: Class<out Annotation>): Annotation? = owner.parameters[index].getAnnotation(type)
}

/** The JSON mapper's reading settings: its enabled features. */
class DeserializerConfig : BaseConfig() {
    @JvmField val features = FeatureSet()
}

/** A concurrent cache map. */
interface CacheMap {
    fun get(key: Any?): Any?

    /** Puts the value (when [onlyIfAbsent], only for a key not there yet) and gives the one it replaces or finds. */
    fun putIfAbsent(key: Any?, value: Any?, onlyIfAbsent: Boolean): Any?
}

/** The JSON mapper's resolved type of a map-like type (a map type is one). */
abstract class SkipContext(rawClass: Class<*>, bindings: TypeArguments?) : ReadContext(rawClass, bindings)
