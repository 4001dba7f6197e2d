// Stands in for kotlin-reflect's class descriptors as JavaClassData computes their supertypes (internal): a class
// decoded from metadata (DecodedClass: its proto, type table, type decoder, additional supertypes, error reporter)
// and a Java class read through reflection (LazyJavaClass: its Java supertypes resolved as types, the Kotlin type it
// purely implements); the module that finds classes by name (ModuleData), the storage manager's locked lazy values
// (LockingStorage, StoredLazyValue), classifiers and their type constructors, type arguments, and the name maps.
// A type here is a class's constructor applied to arguments; no flexible types, enhancement or loop checks.
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A declaration with a name. */
interface NamedDeclaration {
    fun getName(): SimpleName
}

/** A declaration's simple name. */
class SimpleName(@JvmField val value: String) : Scope(value)

/** A class, known by its fully qualified name; its type constructor lists its type parameters. */
abstract class ClassNode(@JvmField val fqName: QualifiedName) : ScopedNode, NamedDeclaration {
    override fun getName(): SimpleName = fqName.shortName()

    override fun getScope(): NodeScope? = null

    override fun getOriginal(): ScopedNode = this

    override fun getStateHolder(): ClassDescriptor? = null

    abstract fun getTypeConstructor(): TypeConstructor

    /** The class applied to its own type parameters. */
    fun getDefaultType(): SimpleType {
        val constructor = getTypeConstructor()
        val arguments = constructor.parameters.map { TypeArg((it as TypeParameter).getDefaultType(), o36.INVARIANT) }
        return SimpleTypeImpl(constructor, arguments, false, null, null)
    }

    override fun toString(): String = fqName.asString()
}

/** A class's type constructor: its classifier, its type parameters, and its supertypes as its [JavaClassData] computes them. */
class ClassTypeConstructor(private val owner: ClassNode, private val parameters: List<TypeParameter>) : TypeConstructor {
    override fun getClassifier(): ScopedNode = owner

    override fun getParameters(): List<*> = parameters

    override fun getSupertypes(): List<*> = when (owner) {
        is DecodedClass -> owner.typeData.getSupertypes()
        is LazyJavaClass -> owner.typeData.getSupertypes()
        else -> emptyList<Any>()
    }

    override fun toString(): String = owner.fqName.asString()
}

/** A class that the module doesn't have. */
class MissingClass(fqName: QualifiedName) : ClassNode(fqName) {
    @JvmField val typeConstructor = ClassTypeConstructor(this, emptyList())

    override fun getTypeConstructor(): TypeConstructor = typeConstructor
}

/** A class decoded from metadata: its proto read in [context]; [typeData] computes its supertypes. */
class DecodedClass(
    @JvmField val context: DecodingContext,
    @JvmField val proto: ClassProto,
    fqName: QualifiedName,
    parameterNames: List<String>,
) : ClassNode(fqName) {
    @JvmField val typeConstructor =
        ClassTypeConstructor(this, parameterNames.mapIndexed { i, name -> TypeParameter(this, o36.INVARIANT, Scope.of(name), i) })
    @JvmField val typeData = JavaClassData(this)

    override fun getTypeConstructor(): TypeConstructor = typeConstructor
}

/** A class's metadata: its supertypes, inline or as ids in the type table. */
class ClassProto(@JvmField val supertypeList: List<TypeProto>, @JvmField val supertypeIdList: List<Int>)

/** A type in metadata: the class it names. */
class TypeProto(@JvmField val className: String)

/** The types a class's metadata refers to by id. */
class TypeTable(private val types: List<TypeProto>) : ClassLoaderHolder() {
    override fun typeAt(id: Int): TypeProto = types[id]
}

/** Makes a type from its metadata: the named class of [module], unparameterized. */
class TypeDecoder(private val module: ModuleData) {
    fun decode(proto: TypeProto): TypeRef = module.classType(QualifiedName(proto.className))
}

/** Supertypes a platform adds to a decoded class. */
fun interface AdditionalSupertypes {
    fun computeFor(decodedClass: DecodedClass): Iterable<TypeRef>
}

/** The runtime's error reporter: an incomplete class hierarchy is an error. */
class ErrorReporter {
    fun reportIncompleteHierarchy(decodedClass: DecodedClass, unresolvedNames: List<*>): Nothing =
        ErrorMessages.report("Incomplete hierarchy for class ", decodedClass.getName(), ", unresolved classes ", unresolvedNames)
}

object ErrorMessages {
    @JvmStatic
    fun report(vararg parts: Any?): Nothing = throw IllegalStateException(parts.joinToString(""))
}

/** What decoded classes share: storage, additional supertypes, error reporting. */
class DecodingComponents(
    @JvmField val storage: ValueStorage,
    @JvmField val additionalSupertypes: AdditionalSupertypes,
    @JvmField val errorReporter: ErrorReporter,
)

/** A storage manager whose lazy values compute under one lock. */
class LockingStorage : ValueStorage {
    @JvmField val lock = Any()
}

/** A value computed once, under its storage's lock; asking for it while it computes is an error. */
class StoredLazyValue(private val storage: LockingStorage, private val compute: () -> Any?) {
    private var value: Any? = NOT_COMPUTED

    fun get(): Any? = synchronized(storage.lock) {
        when {
            value === COMPUTING -> throw IllegalStateException("Recursion detected in a lazy value under $storage")
            value === NOT_COMPUTED -> {
                value = COMPUTING
                try {
                    value = compute()
                } catch (e: Throwable) {
                    value = NOT_COMPUTED
                    throw e
                }
            }
        }
        value
    }

    private companion object {
        val NOT_COMPUTED = Any()
        val COMPUTING = Any()
    }
}

/** Kind 0: a decoded class's supertypes. */
class DecodedClassTask(private val source: DecodedClass, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = source.typeData.computeSupertypes()
}

/** Kind 0: a Java class's supertypes. */
class JavaClassTask(private val source: LazyJavaClass, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = source.typeData.computeSupertypes()
}

/** A Java class read through reflection. */
class ReflectJavaClass(@JvmField val type: Class<*>) : ReflectElement()

/** A Java type a Java class names as a supertype. */
interface JavaTypeNode

class JavaTypeRef(@JvmField val type: Type) : JavaTypeNode

/** A Java class as a class of [context]'s module, nested in [outerClass] when it is an inner class. */
class LazyJavaClass(
    @JvmField val context: JavaContext,
    @JvmField val javaClass: ReflectJavaClass,
    @JvmField val outerClass: ClassNode?,
) : ClassNode(QualifiedName(javaClass.type.name)) {
    @JvmField val annotations = JavaAnnotations(javaClass.type)
    @JvmField val typeConstructor = ClassTypeConstructor(
        this,
        javaClass.type.typeParameters.mapIndexed { i, p -> TypeParameter(this, o36.INVARIANT, Scope.of(p.name), i) },
    )
    @JvmField val typeData = JavaClassData(this)

    override fun getTypeConstructor(): TypeConstructor = typeConstructor
}

/** What Java classes share: storage, the module, and the type enhancer (none here: types stay as resolved). */
class JavaComponents(
    @JvmField val storage: LockingStorage,
    @JvmField val module: ModuleData,
    @JvmField val typeEnhancer: ClassLoaderHolder = object : ClassLoaderHolder() {},
)

/** A Java class's context: the components and the Java type resolver (a ScreenSnapshotCollector of kind 12). */
class JavaContext(@JvmField val components: Any, @JvmField val typeResolver: Any)

/** A Java class's annotations, as entries with their arguments (string values as string constants). */
class JavaAnnotations(private val type: Class<*>) {
    fun findAnnotation(name: QualifiedName): AnnotationEntry? {
        val annotation = type.annotations.firstOrNull { it.annotationClass.java.name == name.asString() } ?: return null
        val arguments = LinkedHashMap<Scope, Any?>()
        for (method in annotation.annotationClass.java.declaredMethods) {
            val value = method.invoke(annotation)
            arguments[Scope.of(method.name)] = if (value is String) StringConstant(value) else ConstantValue(value)
        }
        return object : AnnotationEntry {
            override fun getFqName(): QualifiedName = name

            override fun arguments(): Map<*, *> = arguments
        }
    }
}

open class ConstantValue(@JvmField val value: Any?)

class StringConstant(value: String) : ConstantValue(value)

/** Where a dotted name's parse stands. */
enum class NameParseState { BEGINNING, MIDDLE, AFTER_DOT }

object AnnotationNames {
    /** The annotation naming the Kotlin type a Java class purely implements. */
    @JvmField val SUPERTYPE_ANNOTATION = QualifiedName("kotlin.jvm.PurelyImplements")
}

object BuiltinNames {
    @JvmField val KOTLIN_ROOT = QualifiedName("kotlin")
}

/** Java class names as Kotlin sees them (byName), and the Kotlin types some Java collections purely implement. */
object ClassNameMap {
    @JvmField val byName = linkedMapOf(
        "java.lang.Object" to "kotlin.Any",
        "java.lang.String" to "kotlin.String",
        "java.lang.CharSequence" to "kotlin.CharSequence",
        "java.lang.Number" to "kotlin.Number",
        "java.lang.Comparable" to "kotlin.Comparable",
    )
    @JvmField val implementedBy: Map<QualifiedName, QualifiedName> = listOf(
        "java.util.ArrayList" to "kotlin.collections.MutableList",
        "java.util.LinkedList" to "kotlin.collections.MutableList",
        "java.util.HashSet" to "kotlin.collections.MutableSet",
        "java.util.LinkedHashSet" to "kotlin.collections.MutableSet",
        "java.util.HashMap" to "kotlin.collections.MutableMap",
        "java.util.LinkedHashMap" to "kotlin.collections.MutableMap",
    ).associate { QualifiedName(it.first) to QualifiedName(it.second) }
}

/** A class's id: its fully qualified name. */
class QualifiedClassId(private val fqName: QualifiedName) {
    fun asQualifiedName(): QualifiedName = fqName
}

object ClassLookup {
    @JvmField val STATE = 0

    @JvmStatic
    fun classIdOf(declaration: NamedDeclaration): QualifiedClassId? = (declaration as? ClassNode)?.let { QualifiedClassId(it.fqName) }

    @JvmStatic
    fun fqNameOf(declaration: ClassNode): QualifiedName = declaration.fqName
}

enum class LookupSource { FROM_JAVA_LOADER }

/** The classes of a module by name; this module is its own built-ins (kotlin.Any is always there). */
class ModuleData(private val storage: LockingStorage) : lz2(true) {
    private val classes = HashMap<String, ClassNode>()
    @JvmField val builtIns: ModuleData = this

    init {
        addClass("kotlin.Any", emptyList(), emptyList())
    }

    /** Adds a decoded class with type parameters [parameterNames] whose metadata names [supertypeNames]. */
    fun addClass(fqName: String, parameterNames: List<String>, supertypeNames: List<String>): DecodedClass {
        val context = DecodingContext()
        context.components = DecodingComponents(storage, AdditionalSupertypes { emptyList() }, ErrorReporter())
        context.typeTable = TypeTable(supertypeNames.map(::TypeProto))
        context.typeDecoder = TypeDecoder(this)
        val decoded = DecodedClass(context, ClassProto(emptyList(), supertypeNames.indices.toList()), QualifiedName(fqName), parameterNames)
        add(decoded)
        return decoded
    }

    fun add(node: ClassNode) {
        classes[node.fqName.asString()] = node
    }

    fun findClass(fqName: QualifiedName): ClassNode? = classes[fqName.asString()]

    /** The named class's default type; a class the module doesn't have is a missing class. */
    fun classType(fqName: QualifiedName): TypeRef = (findClass(fqName) ?: MissingClass(fqName)).getDefaultType()

    fun anyType(): TypeRef = classType(QualifiedName("kotlin.Any"))

    fun packageView(fqName: QualifiedName): PackageView = PackageView(ScopeView(this, fqName))
}

class PackageView(@JvmField val memberScope: ScopeView)

/** A package's classes. */
class ScopeView(private val module: ModuleData, private val packageName: QualifiedName) {
    fun findClassifier(name: SimpleName, source: LookupSource): ScopedNode? =
        module.findClass(QualifiedName(if (packageName.isRoot()) name.value else packageName.asString() + "." + name.value))
}

/** A type argument: [type] with [variance]. */
data class TypeArg(@JvmField val type: TypeRef, @JvmField val variance: o36)

object TypeAttrs {
    @JvmField val EMPTY: Annotations = Annotations.EMPTY
}

/** How a Java type is used. */
enum class TypeConstants { COMMON, SUPERTYPE }

enum class AnnotationUse { TYPE_USE }

/** Where a type is enhanced: its owner, context and annotation use. */
class EnhancementContext(
    @JvmField val owner: Any?,
    @JvmField val isCovariant: Boolean,
    @JvmField val context: JavaContext,
    @JvmField val use: AnnotationUse,
    @JvmField val isSuperTypesEnhancement: Boolean,
)

object TypeChecks {
    @JvmStatic
    fun isAny(type: TypeRef): Boolean =
        (type.typeConstructor()?.classifier as? ClassNode)?.fqName?.asString() == "kotlin.Any"
}

/** A substitution of type parameters by types. */
object TypeSubstitutions {
    /** An inner class's view of its outer class: the outer class's parameters by the inner's parameters of the same name. */
    @JvmStatic
    fun between(outer: ClassNode, inner: ClassNode): Map<TypeConstructor, TypeRef> {
        val innerParameters = inner.getTypeConstructor().parameters.map { it as TypeParameter }
        val result = LinkedHashMap<TypeConstructor, TypeRef>()
        for (parameter in outer.getTypeConstructor().parameters.map { it as TypeParameter }) {
            val same = innerParameters.firstOrNull { it.name == parameter.name } ?: continue
            result[parameter.getDefaultType().constructor] = same.getDefaultType()
        }
        return result
    }
}

object Substitutors {
    @JvmStatic
    fun create(substitution: Map<TypeConstructor, TypeRef>): Substitutor = Substitutor(substitution)
}

/** Replaces the type arguments that are substituted parameters. */
class Substitutor(private val substitution: Map<TypeConstructor, TypeRef>) {
    fun substitute(type: SimpleType, variance: o36): TypeRef {
        substitution[type.constructor]?.let { return it }
        val arguments = type.arguments.map { argument ->
            val arg = argument as TypeArg
            val replaced = substitution[arg.type.typeConstructor()]
            if (replaced != null) TypeArg(replaced, arg.variance) else arg
        }
        return SimpleTypeImpl(type.constructor, arguments, type.isMarkedNullable, null, null)
    }
}

/** What stands between a class's supertypes and loops in them: nothing here. */
enum class ClassVisibility { DEFAULT }

/** kotlin's SpreadBuilder: a list grown by items and arrays of them. */
class TypeListBuilder(size: Int) {
    @JvmField val items = ArrayList<Any?>(size)

    fun add(item: Any?) {
        items.add(item)
    }

    fun addAll(array: Array<out Any?>) {
        items.addAll(array)
    }
}

/** The base of a class's type constructor: its supertypes, computed lazily in [storage]. */
abstract class TypeConstructorBase(@JvmField val storage: ValueStorage) : TypeConstructor {
    constructor(storage: LockingStorage, flags: Int) : this(storage as ValueStorage)

    override fun getParameters(): List<*> = getClassDescriptor().getTypeConstructor().parameters

    abstract fun isNullable(): Boolean

    abstract fun computeSupertypes(): Collection<*>

    abstract fun getVisibility(): ClassVisibility

    abstract fun getClassDescriptor(): ClassNode
}
