// Stands in for the Kotlin reflection library's type construction and descriptors as MiscUtilsKt's type
// helpers call them: unwrapped/simple/abbreviated/intersection types (z06, fy4, hy4, jy4, d, i62), type
// attributes (xu5), the descriptors (zy0 and its classifier, class, type alias, callable, function,
// constructor kinds), error scopes (jf1, ef1), the descriptor statics (f31), lazy sequences over parents
// (ps4, ki1, aj1, a25, bh, ss4), a captured type parameter (s50) and the JVM signature mapping (ix5, si2,
// cw5, es2.A). Nothing here loads metadata: no file of the build makes a descriptor, and a type's member
// scope knows no members.
package unnamed

/** An unwrapped type: itself (I0), and the same type with the given nullability (J0). */
interface z06 : pn2 {
    override fun I0(): z06
    fun J0(nullable: Boolean): z06
}

/** A simple (not flexible) type: its member scope (w0). Types are equal by constructor, arguments and nullability. */
abstract class fy4 : z06 {
    abstract fun w0(): o43
    abstract override fun J0(nullable: Boolean): fy4
    override fun I0(): fy4 = this

    override fun equals(other: Any?): Boolean =
        other is fy4 && other.F0() == F0() && other.D0() == D0() && other.G0() == G0()

    override fun hashCode(): Int = (F0().hashCode() * 31 + D0().hashCode()) * 31 + G0().hashCode()

    override fun toString(): String = F0().toString() + (if (D0().isEmpty()) "" else D0().joinToString(", ", "<", ">")) + (if (G0()) "?" else "")
}

/** A simple type: [constructor] applied to [arguments], nullable or not, with its member scope and refiner. */
class hy4 @JvmOverloads constructor(
    private val constructor: gv5,
    private val arguments: List<*>,
    private val nullable: Boolean,
    private val memberScope: o43 = o43(),
    @JvmField val refiner: kq1? = null,
) : fy4() {
    @Suppress("UNCHECKED_CAST")
    override fun D0(): List<kw5> = arguments as List<kw5>
    override fun F0(): gv5 = constructor
    override fun G0(): Boolean = nullable
    override fun w0(): o43 = memberScope
    override fun J0(nullable: Boolean): fy4 = if (nullable == this.nullable) this else hy4(constructor, arguments, nullable, memberScope, refiner)
}

/** A simple type carrying type attributes [b]. */
class jy4(@JvmField val a: fy4, @JvmField val b: xu5) : fy4() {
    override fun D0(): List<kw5> = a.D0()
    override fun F0(): gv5 = a.F0()
    override fun G0(): Boolean = a.G0()
    override fun w0(): o43 = a.w0()
    override fun J0(nullable: Boolean): fy4 = jy4(a.J0(nullable), b)
}

/** A type written through a type alias: the expanded type [a] and the alias' own type [b]. */
class d(@JvmField val a: fy4, @JvmField val b: fy4) : fy4() {
    override fun D0(): List<kw5> = a.D0()
    override fun F0(): gv5 = a.F0()
    override fun G0(): Boolean = a.G0()
    override fun w0(): o43 = a.w0()
    override fun J0(nullable: Boolean): fy4 = d(a.J0(nullable), b.J0(nullable))
}

/** A flexible type is built from its two bounds (the same thing as bj1). */
typealias dj1 = bj1

/** The type attributes of a type (annotations and the like): empty when it has none. */
class xu5(@JvmField val a: List<Any?> = emptyList()) {
    fun isEmpty(): Boolean = a.isEmpty()
}

/** The constructor of an intersection type: its member types [b] (insertion order, no repeats) and the type shown for it [a]. */
class i62(types: Collection<*>) : gv5 {
    @JvmField val b: LinkedHashSet<Any?> = LinkedHashSet(types)
    @JvmField var a: pn2? = null

    override fun b(): List<fw5> = emptyList()

    /** The intersection type itself, with the intersection's member scope. */
    fun f(): fy4 = hy4(this, emptyList<Any?>(), false, es2.j("member scope for intersection type", b))

    override fun equals(other: Any?): Boolean = other is i62 && other.b == b
    override fun hashCode(): Int = b.hashCode()
    override fun toString(): String = b.joinToString(" & ", "{", "}")
}

/** Definitely-not-null types: only a type parameter's type has one, and the stand-in's types have no type-parameter types. */
object uq0 {
    @JvmStatic fun g(type: z06, useCorrectedNullability: Boolean): z06? = null
}

/** The refiner of a type made from [parts] (constructor, arguments, nullability and perhaps its scope): no refinement here. */
class sn2(vararg parts: Any?) : kq1 {
    @JvmField val parts: List<Any?> = parts.toList()
    override fun n(refiner: Any?): Any? = null
}

/** Substitutions: [b] makes one from a constructor's parameters and the arguments put for them (h). */
class iv5 private constructor(@JvmField val constructor: gv5, @JvmField val arguments: List<*>) {
    companion object b {
        @JvmStatic fun h(constructor: gv5, arguments: List<*>): iv5 = iv5(constructor, arguments)
    }
}

// --- descriptors ----------------------------------------------------------------------------------

/** A declaration: its name and the declaration it is in (s, null at the top). */
interface zy0 {
    fun getName(): Scope
    fun s(): zy0?
}

/** A class, type alias or type parameter: its default type (m). */
interface ClassifierDescriptor : zy0 {
    fun m(): fy4
}

/** A classifier with type parameters of its own (u) that may be inner (Y). */
interface id0 : ClassifierDescriptor {
    fun u(): List<fw5>
    fun Y(): Boolean
}

/** A class: its type constructor (C), member scope (B) and the scope under a substitution (v0). */
interface fc0 : id0 {
    fun C(): gv5
    fun B(): o43
    fun v0(substitution: iv5): o43
}

/** A class that knows its module's refined scopes (i0, T). */
interface t83 : fc0 {
    fun i0(): o43
    fun T(substitution: iv5): o43
}

/** A type alias. */
interface l41 : id0

/** A callable: the declaration it was copied from (a) and its own type parameters. */
interface z30 : zy0 {
    fun a(): zy0
    fun getTypeParameters(): List<fw5>
}

/** A value or receiver parameter: its type (b). */
interface l36 {
    fun b(): pn2
}

/** A simple function. */
interface wx4 : er1, z30

/** A constructor. */
interface ho0 : er1, z30

/** A property getter. */
interface w14 : er1, z30

/** A type parameter whose parameter of an enclosing declaration [l] is captured by [m] after its [n] own ones. */
class s50 : fw5 {
    lateinit var l: fw5
    @JvmField var m: zy0? = null
    @JvmField var n: Int = 0

    override fun a0(): o36 = l.a0()
    override fun getName(): Scope = l.getName()
    override fun s(): zy0? = m
    override fun m(): fy4 = l.m()
}

/** Descriptor statics: the module a declaration is in (d, its outermost container) and whether it is local (o: inside a callable). */
object f31 {
    @JvmStatic fun d(descriptor: zy0): zy0 {
        var current = descriptor
        while (true) current = current.s() ?: return current
    }

    @JvmStatic fun o(descriptor: zy0): Boolean {
        var parent = descriptor.s()
        while (parent != null) {
            if (parent is z30) return true
            parent = parent.s()
        }
        return false
    }
}

/** Error types: a descriptor is an error one when its name says so (f); the member scope of an error type (a). */
object jf1 {
    @JvmStatic fun f(descriptor: Any?): Boolean = descriptor is zy0 && descriptor.getName().asString().startsWith("<ERROR")

    @JvmStatic fun a(kind: ef1, throwing: Boolean, formatParams: Array<out String?>): o43 = o43()
}

/** Why an error scope was made. */
enum class ef1 { SCOPE_FOR_ABBREVIATION_TYPE }

// --- sequences over a declaration's parents -------------------------------------------------------

/** Sequence statics: generate (J), drop (F), take while (M), to list (N). */
object ps4 {
    @JvmStatic fun J(next: kq1, seed: Any?): Sequence<Any?> = generateSequence(seed) { next.invoke(it) }
    @JvmStatic fun F(sequence: Sequence<Any?>, count: Int): Sequence<Any?> = sequence.drop(count)
    @JvmStatic fun M(sequence: Sequence<Any?>, predicate: kq1): Sequence<Any?> = sequence.takeWhile { predicate.invoke(it) as Boolean }
    @JvmStatic fun N(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}

/** The elements of [a] for which [c] answers [b]. */
class ki1(@JvmField val a: Sequence<Any?>, @JvmField val b: Boolean, @JvmField val c: kq1) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = ji1(a.iterator(), b, c)
}

/** The iterator of a filtered sequence. */
class ji1(private val source: Iterator<Any?>, private val keep: Boolean, private val predicate: kq1) : Iterator<Any?> {
    private var state = -1
    private var nextItem: Any? = null

    private fun advance() {
        while (source.hasNext()) {
            val item = source.next()
            if (predicate.invoke(item) as Boolean == keep) {
                nextItem = item
                state = 1
                return
            }
        }
        state = 0
    }

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): Any? {
        if (state == -1) advance()
        if (state == 0) throw NoSuchElementException()
        val item = nextItem
        nextItem = null
        state = -1
        return item
    }
}

/** The elements of each of [a]'s elements mapped by [b], walked by [c]. */
class aj1(@JvmField val a: Sequence<Any?>, @JvmField val b: kq1, @JvmField val c: kq1) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = a.flatMap { (c.invoke(b.invoke(it)) as Iterator<Any?>).asSequence() }.iterator()
}

/** A declaration's container (F). */
object bh {
    @JvmField val F: kq1 = object : kq1 {
        override fun n(value: Any?): Any? = (value as zy0).s()
    }
}

/** Parent steps: is a callable (s), is not a constructor (t), a callable's type parameters (u). */
object a25 {
    @JvmField val s: kq1 = object : kq1 {
        override fun n(value: Any?): Any? = value is z30
    }
    @JvmField val t: kq1 = object : kq1 {
        override fun n(value: Any?): Any? = value !is ho0
    }
    @JvmField val u: kq1 = object : kq1 {
        override fun n(value: Any?): Any? = (value as z30).getTypeParameters()
    }
}

/** A list's iterator (s). */
object ss4 {
    @JvmField val s: kq1 = object : kq1 {
        override fun n(value: Any?): Any? = (value as Iterable<*>).iterator()
    }
}

// --- JVM signatures -------------------------------------------------------------------------------

/** A JVM type as its descriptor text. */
class si2(@JvmField val descriptor: String) {
    override fun toString(): String = descriptor
}

/** How types map to JVM types: the default mode (k). */
class cw5 private constructor() {
    companion object {
        @JvmField val k = cw5()
    }
}

/** Maps a Kotlin type to its JVM type (J): built-in primitives to their letters, everything else to its class. */
object ix5 {
    private val primitives = mapOf(
        "kotlin.Int" to "I", "kotlin.Long" to "J", "kotlin.Short" to "S", "kotlin.Byte" to "B", "kotlin.Char" to "C",
        "kotlin.Boolean" to "Z", "kotlin.Float" to "F", "kotlin.Double" to "D", "kotlin.Unit" to "V",
    )
    private val classes = mapOf(
        "kotlin.Any" to "java/lang/Object", "kotlin.String" to "java/lang/String", "kotlin.Nothing" to "java/lang/Void",
    )

    @JvmStatic fun J(type: pn2?, mode: cw5): si2 {
        if (type == null) return si2("V")
        val name = type.F0().toString()
        if (!type.G0()) primitives[name]?.let { return si2(if (it == "V") "Lkotlin/Unit;" else it) }
        return si2("L" + (classes[name] ?: name.replace('.', '/')) + ";")
    }
}

/** Names of the built-in classes: Unit (d). */
object y25 {
    @JvmField val d: String = "kotlin.Unit"
}
