// Stands in for kotlin-reflect's built-in function classes (internal) as FunctionClassDescriptorFactory builds them:
// the module (lz2), the storage manager's memoized package fragments (x83, PackageFragmentImpl), the function class
// descriptor (ar1) with its type constructor (ParametersLoader) and member scope (ReturnTypeLoader), type parameter
// descriptors (TypeParameter, TypeParameters.create), the four function kinds and the kind-and-arity lookup of a
// class name (ClassLookupHolder).
package unnamed

/** A module; [builtInsModule] says whether it is the built-ins module, the only one function classes are made in. */
open class lz2(@JvmField val builtInsModule: Boolean) : ModuleInfo {
    fun getModule(): lz2 = this

    fun isBuiltInsModule(): Boolean = builtInsModule
}

/** Package fragments made once per package, each with its members computed on first use by [members]. */
class x83(private val members: (PackageFqName) -> List<Any>) {
    private val fragments = HashMap<PackageFqName, PackageFragmentImpl>()

    @Synchronized
    fun Z(fqName: PackageFqName): PackageFragmentImpl =
        fragments.getOrPut(fqName) { PackageFragmentImpl(fqName, lazy { members(fqName) }) }
}

/** A package fragment: its name and its members, read through the delegated property (iq2.q). */
class PackageFragmentImpl(@JvmField val fqName: PackageFqName, @JvmField val members: Lazy<List<Any>>)

/** The delegated properties' handles of a package fragment (members is the first). */
object PropertyMeta {
    @JvmField val properties: Array<Descriptor?> = arrayOfNulls(1)
}

/** A type parameter: its container, variance, name and index among the container's parameters. */
open class TypeParameter(
    @JvmField val container: Any?,
    @JvmField val variance: o36,
    @JvmField val name: Scope,
    @JvmField val index: Int,
) {
    private val constructor = object : TypeConstructor {
        override fun getClassifier(): ScopedNode? = null

        override fun getParameters(): List<*> = emptyList<Any>()

        override fun getSupertypes(): List<*> = emptyList<Any>()

        override fun toString(): String = name.asString()
    }

    /** The parameter as a type. */
    fun getDefaultType(): SimpleType = SimpleTypeImpl(constructor, emptyList<Any>(), false, null, null)

    override fun toString(): String = name.asString()
}

object TypeParameters {
    /** A type parameter with the default bound (Any?). */
    @JvmStatic
    fun create(container: Any?, variance: o36, name: Scope, index: Int, storage: Any?): TypeParameter =
        TypeParameter(container, variance, name, index)
}

/** A function class (FunctionN, KFunctionN, SuspendFunctionN, KSuspendFunctionN) of module [module], named [name]. */
class ar1(@JvmField val module: lz2, @JvmField val name: Scope) : ClassifierEntry {
    @JvmField var p: lz2? = null
    /** The package fragment it belongs to. */
    @JvmField var q: TypeParameter? = null
    /** Its kind. */
    @JvmField var r: QualifiedName? = null
    /** Its arity. */
    @JvmField var s: Int = 0
    @JvmField var t: ParametersLoader? = null
    @JvmField var u: ReturnTypeLoader? = null
    /** Its type parameters: P1..Pn, then R. */
    @JvmField var v: List<*>? = null

    override fun toString(): String = name.asString()

    companion object {
        @JvmField val w: Any = Unit
    }
}

/** A function class's type constructor: its parameters are the class's. */
class ParametersLoader(private val descriptor: ar1) {
    fun getParameters(): List<*> = descriptor.v ?: emptyList<Any>()
}

/** A function class's member scope (its invoke), in [module]. */
class ReturnTypeLoader(@JvmField val module: lz2, @JvmField val owner: ar1)

/** kotlin.FunctionN */
object FunctionKind : QualifiedName(PackageFqName("kotlin"), "Function")

/** kotlin.coroutines.SuspendFunctionN */
object SuspendFunctionKind : QualifiedName(PackageFqName("kotlin.coroutines"), "SuspendFunction")

/** kotlin.reflect.KFunctionN */
object KFunctionKind : QualifiedName(PackageFqName("kotlin.reflect"), "KFunction")

/** kotlin.reflect.KSuspendFunctionN */
object KSuspendFunctionKind : QualifiedName(PackageFqName("kotlin.reflect"), "KSuspendFunction")

/** A function kind and arity. */
class ClassLookupResult(@JvmField val qualifiedName: QualifiedName, @JvmField val arity: Int)

/** Finds the function kind and arity a class name in a package stands for. */
object ClassLookupHolder {
    private val kinds = listOf<QualifiedName>(FunctionKind, SuspendFunctionKind, KFunctionKind, KSuspendFunctionKind)

    fun find(packageFqName: PackageFqName, className: String): ClassLookupResult? {
        for (kind in kinds) {
            if (kind.scope != packageFqName || !className.startsWith(kind.name)) continue
            val digits = className.substring(kind.name.length)
            if (digits.isEmpty() || !digits.all { it in '0'..'9' }) continue
            return ClassLookupResult(kind, digits.toIntOrNull() ?: continue)
        }
        return null
    }
}

/** The built-in function kinds' mapper. */
object BuiltinsHolder {
    @JvmField val mapper = OutcomeCodeMapper(0)
}

object Assertions {
    /** A lookup that found nothing. */
    @JvmStatic
    fun fail(): Nothing = throw NoSuchElementException("Collection contains no element matching the predicate.")
}
