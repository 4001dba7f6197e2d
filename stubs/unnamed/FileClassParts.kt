// Stands in for kotlin-reflect's internals as a file facade's container (FileClassContainer, kotlin-reflect's KPackageImpl)
// uses them under short names: the declaration container base (rj2), the lazily computed container data (lk2, made by ik2:
// member scope fb4/o43, multifile facade, metadata), the lookup location (lg3), and the metadata deserialization steps
// (ni2, cr2.o, qx4, mk2, l26, the proto types). Kotlin metadata is not decoded here: a facade's member scope is read from
// its static Java members by name, it has no multifile facade and no metadata, so it has no local properties.
package unnamed

/** kotlin-reflect's declaration container: its class, members by name, constructors and local properties. */
abstract class rj2 {
    abstract fun i(): Class<*>
    /** The properties named [name]. */
    abstract fun o(name: sc3): Collection<*>
    /** The class whose methods implement the members. */
    abstract fun s(): Class<*>
    /** The functions named [name]. */
    abstract fun t(name: sc3): Collection<*>
    abstract fun m(): Collection<*>
    /** The local property at [index] of the metadata, or null. */
    abstract fun q(index: Int): t14?
}

/** The data of a container, computed once on first read (kind 1: a file facade's, [lk2]). */
class ik2(@JvmField val owner: Any, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> lk2((owner as FileClassContainer).jClass)
        else -> throw UnsupportedOperationException("ik2 kind $kind")
    }
}

/** A delegated property of the container data (kotlin's KProperty reference). */
class el2(@JvmField val name: String) : Descriptor, PropertyReference {
    /** None: the data keeps the value in a field. */
    override fun getDescriptor(): Any? = null
}

/** A file facade's data: its member scope [d], its multifile facade class [e] and its metadata [f] (none here). */
class lk2(jClass: Class<*>) : ContainerData(jClass) {
    @JvmField val d = fb4 { o43(jClass) }
    @JvmField val e: Lazy<Class<*>?> = lazy { null }
    @JvmField val f: Lazy<nu5?> = lazy { null }

    companion object {
        /** The data's delegated properties. */
        @JvmField val h = ContainerData.descriptors
    }
}

/** A value computed on first read and kept ([a]). */
class fb4(initializer: () -> Any?) {
    private val value by lazy(initializer)

    fun a(): Any? = value
}

/** A member scope: a facade's static fields (properties) and static methods (functions) by name; an empty one has no class. */
class o43(private val jClass: Class<*>?) {
    constructor() : this(null)

    fun b(name: sc3, location: lg3): Collection<java.lang.reflect.Field> =
        jClass?.declaredFields.orEmpty().filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name == name.b() }

    fun d(name: sc3, location: lg3): Collection<java.lang.reflect.Method> =
        jClass?.declaredMethods.orEmpty().filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name == name.b() }
}

/** The empty member scope (b). */
object n43 {
    @JvmField val b = o43()
}

/** Where a lookup comes from. */
enum class lg3 : LookupState { FROM_REFLECTION }

/** A deserialized property (kotlin-reflect's PropertyDescriptor). */
interface t14

/** The metadata of a facade: its string table ([l]), package proto ([m]) and version ([n]). */
class nu5(@JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?)

/** The metadata's string table. */
interface uh2

/** A package proto: its type table [r]. */
class m34(@JvmField val r: Any?)

/** The metadata's version. */
interface th2

/** A proto extension (the package's local variables: [ni2.n]). */
class ls1(@JvmField val name: String)

object ni2 {
    @JvmField val n = ls1("packageLocalVariable")
}

/** A property proto. */
interface q34

/** A type table made from the proto's [table]. */
class qx4(@JvmField val table: Any)

/** The member deserializer's property loader. */
class mk2 private constructor() {
    companion object {
        @JvmField val s = mk2()
    }
}

object l26 {
    /** Deserializes [proto] into a descriptor: there is no metadata decoder here. */
    @JvmStatic
    fun f(jClass: Class<*>, proto: q34, strings: uh2, table: qx4, version: th2, loader: mk2): Any? =
        throw UnsupportedOperationException("Kotlin metadata of ${jClass.name} is not decoded")
}

object z94 {
    /** The class id of [jClass]: its name. */
    @JvmStatic
    fun a(jClass: Class<*>): ClassIdName = ClassIdName(jClass.name)

    class ClassIdName(private val name: String) {
        fun b(): String = name
    }
}

/** kotlin's emptyList() under its short name. */
object nc1 {
    @JvmField val l: List<Any?> = emptyList()
}
