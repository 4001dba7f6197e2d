// Stands in for the Kotlin reflection library's type model under the short names UtilityHelpers'
// captured-type approximation (computeProjection, substituteArguments) reads: types (pn2) with their
// constructor, arguments and nullability, flexible types (bj1), captured types' constructors (o50),
// projections (kw5, b35), type parameters (fw5), variance (o36), the built-in Nothing/Any? types, and the
// small statics around them. A type here is its constructor, arguments and nullability; no classifier
// lookups, no subtyping beyond equality.
package unnamed

/** Variance, in the library's order. */
enum class o36 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** A type constructor: its type parameters (b). */
interface gv5 {
    fun b(): List<fw5>

    /** The classifier it constructs (none for a captured or intersection constructor). */
    fun d(): ClassifierDescriptor? = null
}

/** A type parameter: its declared variance (a0). */
interface fw5 : ClassifierDescriptor {
    fun a0(): o36
}

/** A type argument: its variance (a), type (b), and whether it is a star projection (c). */
interface kw5 {
    fun a(): o36
    fun b(): pn2?
    fun c(): Boolean
}

/** A projection of [type] with [variance]. */
class b35 @JvmOverloads constructor(private val type: pn2, private val variance: o36 = o36.INVARIANT) : kw5 {
    override fun a(): o36 = variance
    override fun b(): pn2 = type
    override fun c(): Boolean = false
    override fun equals(other: Any?) = other is b35 && other.type == type && other.variance == variance
    override fun hashCode() = type.hashCode() * 31 + variance.hashCode()
}

/** The constructor of a captured type: the projection it captured (c). */
class o50(private val projection: kw5) : gv5 {
    fun c(): kw5 = projection
    override fun b(): List<fw5> = emptyList()
}

/** A named constructor with [parameters]. */
class NamedTypeConstructor(@JvmField val name: String, private val parameters: List<fw5>) : gv5 {
    override fun b(): List<fw5> = parameters
    override fun toString() = name
}

/** A flexible type between [lower] and [upper]. */
data class bj1(@JvmField val lower: pn2, @JvmField val upper: pn2) : z06 {
    override fun D0(): List<kw5> = lower.D0()
    override fun F0(): gv5 = lower.F0()
    override fun G0(): Boolean = lower.G0()
    override fun I0(): z06 = this
    override fun J0(nullable: Boolean): z06 = bj1(vw5.f(lower, nullable), vw5.f(upper, nullable))
}

/** A type parameter's or type's bounds: the argument [a] between [b] (in) and [c] (out). */
class vu5(@JvmField val a: fw5, @JvmField val b: pn2, @JvmField val c: pn2)

/** Approximation bounds: lower [a], upper [b]. */
class wl(@JvmField val a: Any?, @JvmField val b: Any?)

/** The built-in types an approximation falls back on: Nothing (m) and Any? (n). */
object BuiltInTypes {
    @JvmField val nothing = NamedTypeConstructor("kotlin.Nothing", emptyList())
    @JvmField val any = NamedTypeConstructor("kotlin.Any", emptyList())

    fun m(): pn2 = hy4(nothing, emptyList<Any?>(), false)
    fun n(): pn2 = hy4(any, emptyList<Any?>(), true)
}

/** The built-ins of a declaration. */
object h31 {
    @JvmStatic fun e(parameter: fw5?): BuiltInTypes = BuiltInTypes

    /** The type refiner of [module]: the stand-in refines nothing, so the default type checker. */
    @JvmStatic fun h(module: Any?): rn2 = rn2.a
}

/** Built-in type tests: D is Nothing, w is Any (of either nullability). */
object vm2 {
    @JvmStatic fun D(type: pn2): Boolean = type.F0() === BuiltInTypes.nothing && !type.G0()
    @JvmStatic fun w(type: pn2): Boolean = type.F0() === BuiltInTypes.any

    /** Whether [type] is made by the class named [fqName]. */
    @JvmStatic fun C(type: pn2?, fqName: String): Boolean = type != null && type.F0().toString() == fqName
}

/** Nullability: h gives [type] made nullable when [nullable] (and left as it is otherwise). */
object vw5 {
    @JvmStatic
    fun h(type: pn2, nullable: Boolean): pn2 = when {
        !nullable || type.G0() -> type
        type is bj1 -> bj1(h(type.lower, true), h(type.upper, true))
        else -> hy4(type.F0(), type.D0(), true)
    }

    /** [type] with nullability [nullable]. */
    @JvmStatic
    fun f(type: pn2, nullable: Boolean): pn2 = if (type is z06) type.J0(nullable) else h(type, nullable)

    /** Whether a value of [type] may be null. */
    @JvmStatic
    fun e(type: pn2?): Boolean = type != null && type.G0()
}

/** The type checker: [a] (the default one) tells equal types (b). */
class rn2 private constructor() {
    fun b(first: pn2?, second: pn2?): Boolean = first == second

    companion object {
        @JvmField val a = rn2()
    }
}

/** Combines a parameter's declared variance with a projection's (b); [b] the identity substitutor. */
class sw5 private constructor() {
    companion object {
        @JvmField val b = sw5()

        @JvmStatic
        fun b(parameter: o36, projection: o36): o36 = when {
            parameter == o36.INVARIANT -> projection
            projection == o36.INVARIANT || projection == parameter -> parameter
            else -> throw IllegalStateException("Variance conflict: type parameter variance '$parameter' and projection kind '$projection' cannot be combined")
        }
    }
}

/** Zips two lists into pairs (Y0). */
object vh0 {
    /** (A) kotlin's firstOrNull: the first element of [list], or null when it is empty. */
    @JvmStatic
    fun o0(list: List<*>): Any? = list.firstOrNull()

    /** kotlin's getOrNull: the element at [index], or null past either end. */
    @JvmStatic
    fun p0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** (A) kotlin's joinToString of [items] with [separator] (the mask leaves prefix, postfix, limit and transform at their defaults). */
    @JvmStatic
    fun t0(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, mask: Int): String = items.joinToString(separator)

    /** (A) [list] with [element] added at its end (kotlin's plus). */
    @JvmStatic
    fun C0(list: List<Any?>, element: Any?): List<Any?> = list + element

    @JvmStatic
    fun Y0(first: List<*>, second: List<*>): ArrayList<br3> {
        val out = ArrayList<br3>(minOf(first.size, second.size))
        for (i in 0 until minOf(first.size, second.size)) out.add(br3(first[i], second[i]))
        return out
    }

    /** A copy of [list]. */
    @JvmStatic
    fun S0(list: Collection<*>): List<Any?> = ArrayList(list)

    /** The last element of [list], or null when it is empty. */
    @JvmStatic
    fun w0(list: List<*>): Any? = list.lastOrNull()
}
