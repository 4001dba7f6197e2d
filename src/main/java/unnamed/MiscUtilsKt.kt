/*
 * Gathers unrelated top-level helpers: strict UTF-8 text checks, charset parsing, number
 * formatting and clamping, chunked decimal BigInteger parsing, construction of types with member
 * scopes, JVM signature strings, a Compose selectable button, index-targeted scroll animation,
 * collection helpers, duration formatting and a lazily built vector icon. expandAbbreviation and
 * computeIntersectionType call each other, each expanding the abbreviated members the other finds.
 * parseBigIntegerRecursive splits long digit strings and falls back to parseBigInteger for pieces
 * of at most 400 characters. animateScrollToIndex checks visibility with isIndexInVisibleRange and
 * leaves its stepping loop by catching an m72, then finishes with a final animation. The only
 * shared mutable state is sendIconCache, which the Send getter fills on first read.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import app.brirorel.R
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.Collections
import java.util.TreeMap
import kotlin.time.toKotlinDuration

/**
 * Holds the vector built by the Send getter; null until the first read, and setting it back to
 * null makes the next read rebuild it.
 */
@JvmField
var sendIconCache: vz1? = null

/**
 * Only this many leading code points are checked for control characters; anything after them is
 * checked only for UTF-8 validity.
 */
private const val MAX_VALIDATION_CODEPOINTS = 64

/**
 * Equals 2^62 − 1; clampToDurationRange limits values to ±this.
 */
private const val MAX_NANOS = 4611686018427387903L

// The bytes must decode as strict UTF-8, and the leading code points must not
// contain control characters other than whitespace.
fun ByteArray.isValidUtf8Text(): Boolean {
    // An empty array decodes to an empty string, skips the loop and counts as valid text.
    return try {
        // REPORT makes malformed or unmappable bytes throw CharacterCodingException instead of
        // being replaced, so bad input ends in the catch below and yields false.
        val decoder = StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        val text = decoder.decode(ByteBuffer.wrap(this))
        var checked = 0
        var index = 0
        while (index < text.length && checked < MAX_VALIDATION_CODEPOINTS) {
            // codePointAt joins a surrogate pair into one code point, so a supplementary character
            // counts once toward the limit and the index then advances by two chars.
            val codePoint = Character.codePointAt(text, index)
            // Tab, newline and carriage return pass because they are whitespace, while NUL or DEL
            // (0x7F) make the result false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
            index += Character.charCount(codePoint)
            checked++
        }
        true
    } catch (_: CharacterCodingException) {
        false
    }
}

/**
 * Keeps the non-null elements that are not the object n43.b, comparing by identity; every element
 * must be an o43 or null, or the cast throws ClassCastException.
 */
fun filterValidItems(list: ArrayList<*>): rz4 {
    val result = rz4()
    for (item in list) {
        val scope = item as o43?
        if (scope != null && scope !== n43.b) {
            result.add(item)
        }
    }
    return result
}

/**
 * Resolution order: uq0.g first, then computeIntersectionType (which calls back here for each
 * abbreviated member), and finally type.J0(false) when both give null.
 */
fun expandAbbreviation(type: z06, flag: Boolean): z06 {
    val definite = uq0.g(type, flag)
    if (definite != null) return definite
    return computeIntersectionType(type) ?: type.J0(false)
}

/**
 * Returns null when the constructor is not an i62 or none of its members satisfies vw5.e;
 * otherwise each such member (and the field a, if it qualifies) is replaced by
 * expandAbbreviation(it.I0(), false), and a new i62 built from the results is turned into a type
 * with f().
 */
fun computeIntersectionType(type: z06): fy4? {
    val hdInfo = type.F0() as? i62 ?: return null
    val inputTypes = hdInfo.b as Iterable<pn2>
    var hasAbbreviations = false

    val mappedSupertypes = inputTypes.map {
        if (vw5.e(it)) {
            hasAbbreviations = true
            expandAbbreviation(it.I0(), false)
        } else {
            it
        }
    }
    // Returning null here lets expandAbbreviation fall through to J0(false) instead of building a
    // constructor identical to the input.
    if (!hasAbbreviations) return null

    val originalSuperType = hdInfo.a
    val superType = if (originalSuperType != null && vw5.e(originalSuperType)) {
        expandAbbreviation(originalSuperType.I0(), false)
    } else {
        originalSuperType
    }

    // When two members expand to equal types, the LinkedHashSet keeps only the first and preserves
    // the order of the rest.
    val uniqueTypes = mappedSupertypes.toCollection(LinkedHashSet())
    val typeConstructor = i62(uniqueTypes).also {
        it.a = superType
    }
    return typeConstructor.f()
}

/**
 * With a non-null range whose bounds differ from 0..100 and whose max exceeds its min, the value
 * is rescaled to a clamped percentage: value 15 in range 10..20 gives (15−10)/(20−10)·100 = 50,
 * formatted by j33.u0 and suffixed with "%"; 25 gives 150, clamped to 100. Otherwise whole numbers
 * print without a fraction (3.0 → "3") and others as Double.toString (2.5 → "2.5").
 */
fun formatValue(value: Double, range: ch3?): String {
    if (range != null) {
        val maxThreshold = range.b
        val minTreshold = range.a
        if ((minTreshold != 0F || maxThreshold != 100F) && !(maxThreshold <= minTreshold)) {
            val standardizedValue = (value - minTreshold) / (maxThreshold - minTreshold) * 100.0
            val clampedValue = coerceInDouble(standardizedValue, 0.0, 100.0)
            return "${j33.u0(clampedValue)}%"
        }
    }
    return if (value == Math.rint(value)) {
        "${value.toLong()}"
    } else {
        "$value"
    }
}

/**
 * Example: "text/html; charset=\"UTF-8\"" leaves the parameter list ["charset=\"UTF-8\""], then
 * the name UTF-8, then its Charset; an unknown or illegal name makes Charset.forName throw, which
 * runCatching turns into null.
 */
fun parseCharsetFromContentType(contentType: String?): Charset? {
    if (contentType == null) {
        return null
    }

    // The first part is the media type; only the parameters after it are searched.
    val parts = contentType.split(";").drop(1)
    // Only the first charset parameter is used, and the name match ignores case.
    val charset = parts
        .map { it.trim() }
        .firstOrNull { it.startsWith("charset=", ignoreCase = true) }
    // substringAfter splits at the first '=', so an '=' inside the value is kept; surrounding
    // quotes are removed only when present on both ends.
    val name = charset?.substringAfter("=")?.trim()?.removeSurrounding("\"") ?: return null
    return runCatching { Charset.forName(name) }.getOrNull()
}

/**
 * Parses the decimal digits s[start, end) in 8-digit chunks, and every chunk is read before a
 * single validity check.
 */
fun parseBigInteger(s: String, start: Int, end: Int): BigInteger {
    val length = end - start
    // 3402/1024 ≈ 3.322 ≈ log2 10, so the argument estimates the bits needed for the digits: 20
    // digits give (20·3402 >>> 10) + 1 = 66 + 1 = 67, and 10^20 does need 67 bits.
    val significand = br(((length * 3402L) ushr 10) + 1L)
    // The head takes length mod 8 digits so that the rest splits into whole 8-digit chunks: 20
    // digits give a 4-digit head and two chunks of 8.
    var position = (length and 7) + start
    val head = hy0.v0(s, start, position)
    var valid = head >= 0
    significand.t(head)
    while (position < end) {
        val chunk = hy0.q0(s, position)
        valid = valid and (chunk >= 0)
        significand.w(chunk)
        position += 8
    }
    if (!valid) {
        throw NumberFormatException("illegal syntax")
    }
    return significand.M()
}

/**
 * Divides the digits recursively and combines the high part with powCache[length of low part]
 * through j32.N before adding the low part; powCache must hold an entry for every low-part length
 * reached, or j32.N receives null.
 */
fun parseBigIntegerRecursive(
    s: String, start: Int, end: Int,
    powCache: TreeMap<Int, BigInteger>,
): BigInteger {
    // Pieces of at most 400 characters go to the chunked parser directly.
    if (end - start <= 400) {
        return parseBigInteger(s, start, end)
    }
    // The low part gets ceil(len/32)·16 characters, about half and always a multiple of 16: for
    // 1000 digits, (1031 >>> 5) << 4 = 512, so the high part has 488 digits and the low part 512.
    val split = end - ((end - start + 31) ushr 5 shl 4)
    val high = parseBigIntegerRecursive(s, start, split, powCache)
    val low = parseBigIntegerRecursive(s, split, end, powCache)
    return low.add(
        j32.N(
            high,
            powCache[end - split],
        ),
    )
}

/**
 * Each call builds a new ee3 and a fresh Object in d, so two states with the same label never
 * share them.
 */
fun createLabelState(label: String): ly3 {
    val lock = ee3(23.toByte())
    val scope = fg2.E(d11.H(f01.n, no2.p()))
    val state = ly3()
    state.a = label
    state.b = lock
    state.c = scope
    state.d = Any()
    return state
}

fun newFloatValue(value: Float): kf0 {
    val result = kf0()
    result.l = value
    return result
}

/**
 * Adds an ok5 entry for the node under its layout id, appended after any entries already chained
 * for that id, and then marks the parent's slot in the rect manager before calling j().
 */
fun registerLayoutNode(node: m83, onChanged: kq1): ok5 {
    val layoutNode = rf4.O(node)
    val id = layoutNode.m
    val manager = np2.a(layoutNode).getRectManager()
    val registry = manager.d
    val entries = registry.a
    val entry = ok5()
    entry.h = registry
    entry.a = id
    entry.b = node
    entry.c = onChanged
    entry.g = Long.MIN_VALUE

    // The entries for one id form a singly linked chain through d; the first entry is stored in
    // the map itself.
    var head = entries.b(id)
    if (head == null) {
        entries.i(id, entry)
        head = entry
    }
    // Append the new entry to the end of the chain registered for this id
    var last = head as ok5
    // When the new entry has just become the head there is nothing to append; otherwise the walk
    // reaches the tail and links the entry there.
    if (last !== entry) {
        while (true) {
            val next = last.d ?: break
            last = next
        }
        last.d = entry
    }

    val parentInfo = rf4.O(node.l)
    // For parents whose r is not −4, the word at slot + 2 gets bits 63 and 60 set (mask 0x6fff…,
    // then OR 0x9000…), and all other bits stay as they were.
    if (parentInfo.r != -4) {
        val flagsHolder = manager.c
        val slot = manager.d(parentInfo)
        val flags = flagsHolder.c as LongArray
        val index = slot + 2
        flags[index] = (flags[index] and 0x6fffffffffffffffL) or -0x7000000000000000L
    }
    manager.f = true
    manager.j()
    return entry
}

/**
 * Returns null for anything that is not a dd4; when it is one, the value from m.a() must be a
 * String or null, or the cast throws.
 */
fun dy1.extractStringValue(): String? {
    val wrapped = this as? dd4 ?: return null
    return wrapped.m.a() as String?
}

/**
 * Uses the descriptor's own constructor from C() and always builds a non-nullable type.
 */
fun createTypeFromDescriptor(
    attrsFilter: xu5,
    descriptor: fc0,
    arguments: List<*>,
): fy4 = createTypeWithArguments(attrsFilter, descriptor.C(), arguments, false)

/**
 * Picks a member scope according to the classifier kind, then builds the type lazily through
 * createDeferredType with an sn2 provider over the same inputs.
 */
fun createTypeWithArguments(
    attrsFilter: xu5,
    typeConstructor: gv5,
    arguments: List<*>,
    nullable: Boolean,
): fy4 {
    // Fast path: normal case with no special annotations or arguments
    if (attrsFilter.isEmpty() && arguments.isEmpty() && !nullable && typeConstructor.d() != null) {
        return typeConstructor.d()!!.m()
    }

    val descriptor = typeConstructor.d()

    // fw5 classifiers use m().w0(); fc0 classifiers use their default scope when there are no
    // arguments and a substituted scope otherwise; l41 classifiers get an
    // SCOPE_FOR_ABBREVIATION_TYPE scope named after them; intersection constructors build a scope
    // from their members; anything else throws IllegalStateException.
    val memberScope: o43 =
        when {
            descriptor is fw5 -> descriptor.m().w0()
            descriptor is fc0 -> {
                h31.h(f31.d(descriptor))
                if (arguments.isEmpty()) {
                    (descriptor as? t83)?.i0() ?: descriptor.B()
                } else {
                    // The substitution pairs the constructor's parameters with arguments via
                    // iv5.b.h, and t83 descriptors get it through T, others through v0.
                    val substitution = iv5.b.h(typeConstructor, arguments)
                    (descriptor as? t83)?.T(substitution) ?: descriptor.v0(substitution)
                }
            }
            descriptor is l41 -> jf1.a(
                ef1.SCOPE_FOR_ABBREVIATION_TYPE,
                true,
                arrayOf(descriptor.getName().l),
            )
            typeConstructor is i62 -> es2.j("member scope for intersection type", typeConstructor.b)
            else -> throw IllegalStateException("Unsupported classifier: $descriptor for constructor: $typeConstructor")
        }

    return createDeferredType(
        attrsFilter,
        typeConstructor,
        arguments,
        nullable,
        memberScope,
        sn2(attrsFilter, typeConstructor, arguments, nullable),
    )
}

/**
 * Unlike createDeferredType, this builds its own sn2 provider, which also receives memberScope; a
 * jy4 wrapper is added only when attrsFilter has entries.
 */
fun createLazyType(
    memberScope: o43,
    attrsFilter: xu5,
    typeConstructor: gv5,
    arguments: List<*>,
    nullable: Boolean,
): fy4 {
    val type = hy4(
        typeConstructor,
        arguments,
        nullable,
        memberScope,
        sn2(memberScope, attrsFilter, typeConstructor, arguments, nullable),
    )
    if (attrsFilter.isEmpty()) {
        return type
    }
    return jy4(type, attrsFilter)
}

/**
 * Takes the scope provider from the caller; the result is a plain hy4 when attrsFilter is empty
 * and a jy4 wrapper otherwise.
 */
fun createDeferredType(
    attrsFilter: xu5,
    typeConstructor: gv5,
    arguments: List<*>,
    nullable: Boolean,
    memberScope: o43,
    scopeProvider: kq1,
): fy4 {
    val type = hy4(typeConstructor, arguments, nullable, memberScope, scopeProvider)
    if (attrsFilter.isEmpty()) {
        return type
    }
    return jy4(type, attrsFilter)
}

/**
 * A positive step keeps the range's first and last and takes the sign of the range's own step n:
 * for first 10, last 1, n −1 and step 3, the result is k42(10, 1, −3).
 */
fun stepRange(range: m42, step: Int): k42? {
    if (step > 0) {
        val first = range.l
        val last = range.m
        val signedStep = if (range.n <= 0) -step else step
        return k42(first, last, signedStep)
    }
    // A zero or negative step is handed to nt1.c with this message, and null is returned if that
    // call comes back.
    nt1.c(46, step, "Step must be positive, was: ")
    return null
}

/**
 * Empty input returns the shared Collections.EMPTY_LIST instead of a new wrapper; otherwise the
 * result of vh0.S0 is wrapped read-only.
 */
fun unmodifiableListCopy(list: List<*>): List<*> =
    if (list.isEmpty()) {
        Collections.EMPTY_LIST
    } else {
        Collections.unmodifiableList(vh0.S0(list))
    }

fun unmodifiableMapCopy(map: Map<*, *>): Map<*, *> =
    if (map.isEmpty()) {
        Collections.EMPTY_MAP
    } else {
        Collections.unmodifiableMap(z23.N(map))
    }

/**
 * Nullability comes from f(), not from the name, because '?' is stripped first, and enum kinds are
 * decided before any name comparison. Arrays and lists have no nullable variants.
 */
fun internalTypeOf(type: ts4): d62 {
    val name = type.b().replace("?", "")
    if (type.g() == xs4.b) {
        return if (type.f()) d62.ENUM_NULLABLE else d62.ENUM
    }
    if (name == "kotlin.Int") {
        return if (type.f()) d62.INT_NULLABLE else d62.INT
    }
    if (name == "kotlin.Boolean") {
        return if (type.f()) d62.BOOL_NULLABLE else d62.BOOL
    }
    if (name == "kotlin.Double") {
        return if (type.f()) d62.DOUBLE_NULLABLE else d62.DOUBLE
    }
    if (name == "kotlin.Float") {
        return if (type.f()) d62.FLOAT_NULLABLE else d62.FLOAT
    }
    if (name == "kotlin.Long") {
        return if (type.f()) d62.LONG_NULLABLE else d62.LONG
    }
    if (name == "kotlin.String") {
        return if (type.f()) d62.STRING_NULLABLE else d62.STRING
    }
    if (name == "kotlin.IntArray") {
        return d62.INT_ARRAY
    }
    if (name == "kotlin.DoubleArray") {
        return d62.DOUBLE_ARRAY
    }
    if (name == "kotlin.BooleanArray") {
        return d62.BOOL_ARRAY
    }
    if (name == "kotlin.FloatArray") {
        return d62.FLOAT_ARRAY
    }
    if (name == "kotlin.LongArray") {
        return d62.LONG_ARRAY
    }
    if (name == "kotlin.Array") {
        return d62.ARRAY
    }
    // Only this check is by prefix, so text after the class name (such as type arguments) still
    // matches; the other names must match exactly.
    if (name.startsWith("kotlin.collections.ArrayList")) {
        return d62.LIST
    }
    return d62.UNKNOWN
}

/**
 * End is exclusive, so (0, 5) becomes 0..4. At Int.MIN_VALUE, end − 1 would wrap to Int.MAX_VALUE,
 * so the constant m42.o is returned instead.
 */
fun createExclusiveRange(start: Int, end: Int): m42 {
    if (end <= Int.MIN_VALUE) return m42.o
    return m42(start, end - 1, 1)
}

/**
 * The abbreviation is attached through d only when un2.r(type) is false; otherwise the type comes
 * back unchanged.
 */
fun withAbbreviation(type: fy4, abbreviation: fy4): fy4 {
    if (un2.r(type)) {
        return type
    }
    return d(type, abbreviation)
}

/**
 * An existing dd4 is returned as it is and source is ignored; otherwise source goes into a new z64
 * holder beside the value.
 */
fun wrapValue(value: dy1, source: tj): dd4 {
    val wrapped = value as? dd4
    if (wrapped != null) {
        return wrapped
    }
    val holder = z64(12.toByte())
    holder.m = source
    return dd4(value, holder)
}

/**
 * Adds up element hashes, with null counting as 0 and overflow wrapping, so the result does not
 * depend on iteration order, as the java.util.Set hashCode contract requires.
 */
fun setHashCode(set: rh6): Int {
    var hash = 0
    for (item in set) {
        hash += item?.hashCode() ?: 0
    }
    return hash
}

/**
 * Composable toggle button: it decides from the change masks whether to run, picks shape, colors,
 * elevation, border, icon size, spacing and text style, hands everything to r85.b, and records a
 * restart object for recomposition.
 */
fun selectableButton(
    checked: Boolean,
    onCheckedChange: kq1,
    modifier: n83,
    height: Float,
    enabled: Boolean,
    shapes: bn5,
    colors: wm5,
    elevation: ym5?,
    contentPadding: vq3,
    content: hk0,
    composer: yr1,
    changed: Int,
    changed1: Int,
) {
    // The argument values are kept only when bit 0 of changed is set and composer.x() is false;
    // otherwise height, elevation and enabled are replaced by xm5.a, a new ym5 and true.
    var buttonHeight = height
    var isEnabled = enabled
    val shape = shapes.a
    val checkedShape = shapes.c
    val pressedShape = shapes.b
    composer.Y(465053648)
    // Each parameter has a 3-bit slot in changed or changed1; when a slot is zero the composer is
    // asked whether the value changed (4 versus 2 for slot 0, 32 versus 16 for slot 1, and so on),
    // and the constant ORs fill in the slots of the other parameters without asking.
    var dirty = if ((changed and 6) == 0) (if (composer.g(checked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onCheckedChange)) 32 else 16)
    }
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty) or 0x36c00
    if ((changed and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.f(shapes)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composer.f(colors)) 8388608 else 4194304)
    }
    val dirty3 = (if ((changed and 0x6000000) == 0) dirty2 or 0x2000000 else dirty2) or 0x30000000
    val dirty4 = (if ((changed1 and 6) == 0) (if (composer.f(contentPadding)) 4 else 2) or changed1 else changed1) or 0x30
    val dirty5 = if ((changed1 and 0x180) == 0) dirty4 or (if (composer.h(content)) 256 else 128) else dirty4
    val resultEnabled: Boolean
    val resultElevation: ym5?
    if (composer.O(dirty3 and 1, (dirty3 and 0x12492493) != 306783378 || (dirty5 and 0x93) != 146)) {
        composer.T()
        val elevationArg: ym5?
        val dirty6: Int
        if ((changed and 1) != 0 && !composer.x()) {
            composer.R()
            elevationArg = elevation
            dirty6 = dirty3 and 0xf1ffffff.toInt()
        } else {
            buttonHeight = xm5.a
            elevationArg = ym5()
            dirty6 = dirty3 and 0xf1ffffff.toInt()
            isEnabled = true
        }
        composer.q()

        composer.X(-1150462613)
        // ql0.a marks an empty remembered slot, so the interaction source and pressed state are
        // created once and reused on later compositions.
        var cachedSource = composer.L()
        val empty = ql0.a
        if (cachedSource === empty) {
            cachedSource = ww.h()
            composer.g0(cachedSource)
        }
        val interactionSource = cachedSource as bb3
        composer.p(false)
        val shapeMotion = dp2.H(1, composer)
        var cachedPressed = composer.L()
        if (cachedPressed === empty) {
            cachedPressed = bq2.D(false)
            composer.g0(cachedPressed)
        }
        val pressedState = cachedPressed as cc3
        val sourceChanged = composer.f(interactionSource)
        var pressedEffect = composer.L()
        // The pressed-tracking effect is rebuilt when the interaction source changes and launched
        // through ue6.q keyed on that source.
        if (sourceChanged || pressedEffect === empty) {
            pressedEffect = jz3(interactionSource, pressedState, null, 0.toByte())
            composer.g0(pressedEffect)
        }
        ue6.q(pressedEffect as oq1, composer, interactionSource)

        // Checked uses colors e/f, unchecked uses a/b, and disabled always uses c/d for the
        // container and content colors.
        val containerColor: Long = if (isEnabled) {
            if (checked) {
                colors.e
            } else if (!checked) {
                colors.a
            } else {
                colors.c
            }
        } else {
            colors.c
        }
        val contentColor: Long = if (isEnabled) {
            if (checked) {
                colors.f
            } else if (!checked) {
                colors.b
            } else {
                colors.d
            }
        } else {
            colors.d
        }

        val pressed: cc3
        val elevationAnimation: mf?
        if (elevationArg == null) {
            composer.X(-1150047834)
            composer.p(false)
            pressed = pressedState
            resultEnabled = isEnabled
            resultElevation = elevationArg
            elevationAnimation = null
        } else {
            composer.X(239996347)
            val shiftedDirty = dirty6 shr 12
            var cachedInteractions = composer.L()
            if (cachedInteractions === empty) {
                cachedInteractions = g15()
                composer.g0(cachedInteractions)
            }
            val interactions = cachedInteractions as g15
            val interactionSourceChanged = composer.f(interactionSource)
            var collectEffect = composer.L()
            pressed = pressedState
            if (interactionSourceChanged || collectEffect === empty) {
                collectEffect = o10(interactionSource, interactions, null, 2.toByte())
                composer.g0(collectEffect)
            }
            ue6.q(collectEffect as oq1, composer, interactionSource)
            // The target is 1 only when enabled and the last collected interaction is a yw1 and
            // not a gz3; otherwise it is 0.
            val lastInteraction = vh0.w0(interactions) as z42?
            val target = if (isEnabled && lastInteraction !is gz3 && lastInteraction is yw1) 1.0f else 0.0f
            var cachedAnimatable = composer.L()
            if (cachedAnimatable === empty) {
                cachedAnimatable = ge(s71.a(target), f46.c, null, 12)
                composer.g0(cachedAnimatable)
            }
            val animatable = cachedAnimatable as ge
            val targetKey = s71.a(target)
            val animationChanged = composer.h(animatable) or composer.c(target) or
                (((shiftedDirty and 0xe) xor 6) > 4 && composer.g(isEnabled)) or
                composer.f(elevationArg) or composer.h(lastInteraction)
            var animateEffect = composer.L()
            // The animation effect is relaunched when the animatable, target, enabled flag,
            // elevation or last interaction changes.
            if (animationChanged || animateEffect === empty) {
                animateEffect = p10(animatable, target, isEnabled, elevationArg, lastInteraction, null, 2.toByte())
                composer.g0(animateEffect)
            }
            resultEnabled = isEnabled
            resultElevation = elevationArg
            ue6.q(animateEffect as oq1, composer, targetKey)
            elevationAnimation = animatable.d
            composer.p(false)
        }
        val shadowElevation = if (elevationAnimation != null) (elevationAnimation.m.getValue() as s71).l else 0.0f
        val isPressed = pressed.getValue() as Boolean

        composer.X(-585100128)
        // Shape priority is pressed, then checked, then default; the chosen shape is animated
        // through j33.r0 only when all three are fg4.
        var currentShape: tv4 = if (isPressed) {
            pressedShape
        } else if (checked) {
            checkedShape
        } else {
            shape
        }
        if (shape is fg4 && pressedShape is fg4 && checkedShape is fg4) {
            composer.X(-1740235478)
            composer.V(359505585, shapes)
            currentShape = j33.r0(currentShape as fg4, shapeMotion, composer, 0)
            composer.p(false)
            composer.p(false)
        } else {
            if (shape is fg4 && pressedShape is fg4 && checkedShape is fg4) {
                composer.X(-1740097652)
                composer.V(359510031, shapes)
                currentShape = j33.r0(currentShape as fg4, shapeMotion, composer, 0)
                composer.p(false)
            } else {
                composer.X(-1740015006)
            }
            composer.p(false)
        }
        composer.p(false)

        composer.X(909402813)
        // The border exists only while the animated width is above zero; otherwise border stays
        // null and nothing is drawn.
        val borderWidth = ie.a(0.0f, dp2.H(1, composer), composer)
        val borderColor = sy4.a(0L, dp2.H(3, composer), composer)
        val border: ew?
        if (s71.b((borderWidth.getValue() as s71).l, 0.0f) <= 0) {
            composer.p(false)
            border = null
        } else {
            val width = (borderWidth.getValue() as s71).l
            val color = (borderColor.getValue() as ci0).a
            val borderChanged = composer.c(width) or composer.e(color) or composer.f(null)
            var cachedBorder = composer.L()
            if (borderChanged || cachedBorder === empty) {
                cachedBorder = ew((borderWidth.getValue() as s71).l, o15((borderColor.getValue() as ci0).a))
                composer.g0(cachedBorder)
            }
            border = cachedBorder as ew
            composer.p(false)
        }

        // Icon size, spacing and text style follow the button height
        val smallHeight = m10.b()
        val mediumHeight = m10.d
        val largeHeight = m10.e
        val extraLargeHeight = m10.f
        // Five height buckets pick the icon size and spacing: below m10.b(), below m10.d, below
        // m10.e, below m10.f, or at least m10.f.
        val iconSize = if (s71.b(buttonHeight, smallHeight) < 0) {
            m10.h
        } else if (s71.b(buttonHeight, mediumHeight) < 0) {
            m10.i
        } else if (s71.b(buttonHeight, largeHeight) < 0) {
            m10.j
        } else if (s71.b(buttonHeight, extraLargeHeight) < 0) {
            m10.k
        } else {
            m10.l
        }
        val spacing = if (s71.b(buttonHeight, m10.b()) < 0) {
            m10.n
        } else if (s71.b(buttonHeight, mediumHeight) < 0) {
            m10.m
        } else if (s71.b(buttonHeight, largeHeight) < 0) {
            m10.o
        } else if (s71.b(buttonHeight, extraLargeHeight) < 0) {
            m10.p
        } else {
            m10.q
        }
        val textStyle: dj5
        // The text style has only four buckets, so heights below m10.d all share b.m.
        if (s71.b(buttonHeight, mediumHeight) < 0) {
            composer.X(-623485538)
            textStyle = (composer.j(i33.b) as g33).b.m
            composer.p(false)
        } else if (s71.b(buttonHeight, largeHeight) < 0) {
            composer.X(-623483041)
            textStyle = (composer.j(i33.b) as g33).b.h
            composer.p(false)
        } else if (s71.b(buttonHeight, extraLargeHeight) < 0) {
            composer.X(-623480479)
            textStyle = (composer.j(i33.b) as g33).b.f
            composer.p(false)
        } else {
            composer.X(-623478591)
            textStyle = (composer.j(i33.b) as g33).b.d
            composer.p(false)
        }
        var cachedSemantics = composer.L()
        if (cachedSemantics === empty) {
            cachedSemantics = kg5(17.toByte())
            composer.g0(cachedSemantics)
        }
        val semanticsModifier = sr4.b(modifier, false, cachedSemantics as kq1)
        val buttonContent = zm5()
        buttonContent.l = contentColor
        buttonContent.m = textStyle
        buttonContent.n = buttonHeight
        buttonContent.o = contentPadding
        buttonContent.p = iconSize
        buttonContent.q = spacing
        buttonContent.r = content
        // The final mask forwards the change bits of checked and onCheckedChange (0x7e) and moves
        // the slot of enabled three bits down, to the slot of resultEnabled in r85.b's parameter
        // list.
        r85.b(
            checked,
            onCheckedChange,
            semanticsModifier,
            resultEnabled,
            currentShape,
            containerColor,
            contentColor,
            shadowElevation,
            border,
            interactionSource,
            fg2.U0(-1060133766, buttonContent, composer),
            composer,
            (dirty6 and 0x7e) or ((dirty6 shr 3) and 0x1c00),
            128,
        )
    } else {
        composer.R()
        resultEnabled = enabled
        resultElevation = elevation
    }
    // The restart object records buttonHeight, which may already hold the default, together with
    // the resolved enabled and elevation values.
    val scope = composer.r()
    if (scope != null) {
        val restart = an5()
        restart.l = checked
        restart.m = onCheckedChange
        restart.n = modifier
        restart.o = buttonHeight
        restart.p = resultEnabled
        restart.q = shapes
        restart.r = colors
        restart.s = resultElevation
        restart.t = contentPadding
        restart.u = content
        restart.v = changed
        restart.w = changed1
        scope.d = restart
    }
}

// Collects every element whose selected key equals the largest key seen.
@Suppress("UNCHECKED_CAST")
fun allMaxBy(items: ki1, selector: kq1): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    val iterator = items.iterator() as ji1
    var max: Comparable<Any?>? = null
    while (iterator.hasNext()) {
        val item = iterator.next()
        // A null key is accepted only while max is still null (each such item resets the result);
        // after a non-null key, a null key fails at key!!. Keys [3, 5, 5, 2] give the second and
        // third items.
        val key = selector.n(item) as Comparable<Any?>?
        if (max != null && key!!.compareTo(max) <= 0) {
            // Ties are found with equals, so a key that compares equal to max but is not equal to
            // it is dropped without clearing the result.
            if (key == max) {
                result.add(item)
            }
            continue
        }
        result.clear()
        result.add(item)
        max = key
    }
    return result
}

/**
 * Scrolls toward index in animated steps of at most 2500 (via density.D), then animates to the
 * exact offset and pins the position with ht2.l.
 */
suspend fun animateScrollToIndex(state: p7, index: Int, scrollOffset: Int, flags: Int, density: g21) {
    if (!(index >= 0)) {
        c22.a("Index should be non-negative")
    }
    try {
        val maxDistance = density.D(2500.0f)
        val boundDistance = density.D(1500.0f)
        val minDistance = density.D(50.0f)
        val loop = p94()
        loop.l = true
        val animation = t94()
        animation.l = rf4.a(0.0f, 0.0f, 30)
        // An index that is already visible skips the stepping loop: throwing m72 goes straight to
        // the final animation in the catch block.
        if (isIndexInVisibleRange(state, index)) {
            val offset = p7.b(state, index)
            throw m72(offset, animation.l as mf)
        }
        // The direction is fixed once from the first visible index and applies to every later
        // step.
        val forward = index > (state.c as ht2).h()
        val loops = r94()
        loops.l = 1
        // loop.l is reached only through the step object passed to wo2.l, and the loop also ends
        // when j().q is not positive.
        while (loop.l && (state.c as ht2).j().q > 0) {
            val distance = p7.b(state, index) + scrollOffset
            var target: Float
            // A distance under the maximum is raised to at least minDistance and signed by
            // direction (30 px forward → 50); a longer distance moves ±maxDistance.
            if (Math.abs(distance) < maxDistance) {
                target = Math.max(Math.abs(distance.toFloat()), minDistance)
                if (!forward) {
                    target = -target
                }
            } else if (forward) {
                target = maxDistance
            } else {
                target = -maxDistance
            }
            val previous = animation.l as mf
            val next = rf4.p(previous, 0.0f, 0.0f, 30)
            animation.l = next
            val consumed = q94()
            val hasVelocity = ((animation.l as mf).a() as Number).toFloat() != 0.0f
            val step = js2()
            step.l = state
            step.m = index
            step.n = target
            step.o = consumed
            step.p = loop
            step.q = forward
            step.r = boundDistance
            step.s = loops
            step.t = flags.toByte()
            step.u = scrollOffset
            step.v = animation
            wo2.l(next, target, null, hasVelocity, step, 2)
            loops.l++
        }
    } catch (e: m72) {
        // The target became visible: finish with an exact animation to its offset
        val animation = rf4.p(e.m, 0.0f, 0.0f, 30)
        // The final animation targets the offset carried by m72 plus scrollOffset and starts from
        // that exception's animation state.
        val target = (e.l + scrollOffset).toFloat()
        val consumed = q94()
        val hasVelocity = (animation.a() as Number).toFloat() != 0.0f
        val finish = aa(1.toByte())
        finish.m = target
        finish.n = consumed
        finish.o = state
        wo2.l(animation, target, null, hasVelocity, finish, 2)
        (state.c as ht2).l(index, scrollOffset)
    }
}

/**
 * Forward: passed once the first visible item is beyond index, or it is index with i() beyond
 * offset (index 5, offset 0, visible 5 at 10 → true). Backward mirrors this with "before".
 */
fun hasPassedTarget(forward: Boolean, state: p7, index: Int, offset: Int): Boolean {
    if (forward) {
        val info = state.c as ht2
        if (info.h() > index || info.h() == index && info.i() > offset) {
            return true
        }
    } else {
        val info = state.c as ht2
        if (info.h() < index || info.h() == index && info.i() < offset) {
            return true
        }
    }
    return false
}

/**
 * Takes each descriptor's u().size arguments starting at startIndex: with arguments [A, B, C], an
 * inner class with one parameter takes [A] and its outer class with two takes [B, C]. A descriptor
 * that is not Y() takes all the remaining arguments and ends the chain.
 */
fun buildPossiblyInnerType(type: fy4, descriptor: id0?, startIndex: Int): gx3? {
    if (descriptor != null && !jf1.f(descriptor)) {
        val endIndex = descriptor.u().size + startIndex
        if (!descriptor.Y()) {
            // f31.o is called when the argument count disagrees with the parameters consumed so
            // far.
            if (endIndex != type.D0().size) {
                f31.o(descriptor)
            }
            return gx3(descriptor, type.D0().subList(startIndex, type.D0().size), null)
        }
        val arguments = type.D0().subList(startIndex, endIndex)
        return gx3(descriptor, arguments, buildPossiblyInnerType(type, descriptor.s() as? id0, endIndex))
    }
    return null
}

/**
 * On a tie, a is returned.
 */
fun maxComparable(a: s71, b: s71): Comparable<*> {
    return if (a.compareTo(b) < 0) b else a
}

/**
 * A NaN value passes both comparisons and comes back as NaN; inverted bounds throw.
 */
public fun coerceInDouble(v: Double, minD: Double, maxD: Double): Double {
    return when {
        minD > maxD -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maxD is less than minimum $minD.")
        v < minD -> minD
        v > maxD -> maxD
        else -> v
    }
}

public fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float {
    return when {
        minimum > maximum -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        value < minimum -> minimum
        value > maximum -> maximum
        else -> value
    }
}

public fun coerceInInt(t: Int, minimum: Int, maximum: Int): Int {
    return when {
        minimum > maximum -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        t < minimum -> minimum
        t > maximum -> maximum
        else -> t
    }
}

/**
 * Example: Long.MAX_VALUE becomes 2^62 − 1 and Long.MIN_VALUE becomes −(2^62 − 1).
 */
fun clampToDurationRange(value: Long): Long =
    when {
        value < -MAX_NANOS -> -MAX_NANOS
        value > MAX_NANOS -> MAX_NANOS
        else -> value
    }

/**
 * The x float sits in the high 32 bits and y in the low 32; rect.a and rect.c bound x, rect.b and
 * rect.d bound y, and NaN coordinates pass through unchanged.
 */
fun clampPointToRect(point: Long, rect: l94): Long {
    val x = Float.fromBits(point.inxInt())
    val clampedX = if (x < rect.a) {
        rect.a
    } else if (x > rect.c) {
        rect.c
    } else {
        x
    }
    val y = Float.fromBits(point.inyInt())
    val clampedY = if (y < rect.b) {
        rect.b
    } else if (y > rect.d) {
        rect.d
    } else {
        y
    }
    // Masking the low word stops sign extension: y = −1f has raw bits 0xBF800000, which toLong
    // widens to 0xFFFFFFFFBF800000, and without the mask that would overwrite x.
    return (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xffffffffL)
}

private fun Long.inxInt(): Int = (this shr 32).toInt()

private fun Long.inyInt(): Int = (this and 0xffffffffL).toInt()

// Declared value parameters, extended with the parameters taken over from the enclosing declarations.
fun id0.getEffectiveValueParameters(): List<Any?> {
    val valueParameters = u()
    if (!Y() && s() !is z30) {
        return valueParameters
    }
    val parents = bh.F
    val inherited = ps4.N(
        aj1(
            ki1(ps4.M(ps4.F(ps4.J(parents, this), 1), a25.s), true, a25.t),
            a25.u,
            ss4.s,
        ),
    ) as List<Any?>

    var outerClass: fc0? = null
    for (parent in ps4.F(ps4.J(parents, this), 1)) {
        if (parent is fc0) {
            outerClass = parent
            break
        }
    }
    // Parameters come from the first fc0 in the same parent sequence, or nc1.l when none exists.
    val outerParameters = (outerClass?.C()?.b() ?: nc1.l) as List<Any?>

    if (inherited.isEmpty() && outerParameters.isEmpty()) {
        return u()
    }
    // Each added parameter is wrapped in an s50 that records this descriptor and the count of its
    // own parameters.
    val combined = inherited + outerParameters
    val captured = combined.map { parameter ->
        val capturedParameter = s50()
        capturedParameter.l = parameter as fw5
        capturedParameter.m = this
        capturedParameter.n = valueParameters.size
        capturedParameter
    }
    return valueParameters + captured
}

/**
 * count 1 gives base + extra − step; count Int.MAX_VALUE gives Int.MAX_VALUE; otherwise base +
 * step·max(count−2, 0) + extra·min(count−1, 1), so count 3 gives base + step + extra and count 0
 * gives base − extra, rounded by zr2.g.
 */
fun linesHeight(base: Float, step: Float, extra: Float, count: Int): Int {
    if (count != 1) {
        if (count != Int.MAX_VALUE) {
            val middle = count - 2
            val rest = count - 1
            return zr2.g(extra * (if (rest <= 1) rest else 1) + (step * (if (middle < 0) 0 else middle) + base))
        }
        return Int.MAX_VALUE
    }
    return zr2.g(base + extra - step)
}

fun buildJvmSignature(er: er1, mode: Int): String {
    // Bit 0 adds the return type and bit 1 the name, so mode 3 produces name(params)ret;
    // constructors are named <init> and always return V.
    val includeReturnType = mode and 1 != 0
    val includeName = mode and 2 != 0
    return buildString {
        if (includeName) {
            append(
                when (er) {
                    is ho0 -> "<init>"
                    else -> (er as zy0).getName().b()
                },
            )
        }
        append("(")

        // An extension receiver is encoded as the first parameter.
        val receiver = er.J()
        if (receiver != null) {
            append(ix5.J(receiver.b(), cw5.k) as si2)
        }

        for (parameter in er.y0() as List<l36>) {
            val type = parameter.b()
            append(ix5.J(type, cw5.k) as si2)
        }
        append(")")
        if (includeReturnType) {
            if (er !is ho0) {
                val returnType = er.j()
                // Returns matching y25.d become V unless vw5.e holds for the return type or the
                // function is a w14, in which case the type is encoded.
                if (vm2.C(returnType, y25.d)) {
                    if (!vw5.e(er.j()) && er !is w14) {
                        append("V")
                    } else {
                        append(ix5.J(er.j(), cw5.k) as si2)
                    }
                } else {
                    append(ix5.J(er.j(), cw5.k) as si2)
                }
            } else {
                append("V")
            }
        }
    }
}

/**
 * Returns null when f31.o(member) holds, the container is not an fc0, its name has m set, or a()
 * is not a wx4; otherwise signature mode 3 goes to es2.A.
 */
fun computeJvmMethodSignature(member: z30): String? {
    if (f31.o(member)) return null
    val classDescriptor = member.s() as? fc0 ?: return null
    if (classDescriptor.getName().m) return null

    val function = member.a() as? wx4 ?: return null

    return es2.A(classDescriptor, buildJvmSignature(function, 3))
}

/**
 * Adds the elements of [collection] to the receiver when it is a [LinkedHashSet],
 * otherwise to a new insertion-ordered set built from the receiver.
 *
 * @param collection the collection containing elements to be added.
 * @return the receiver, [collection] or the new set.
 */
public fun <T> Collection<T>?.mergeCollections(collection: Collection<T>): Collection<T>? =
    when {
        // An empty collection returns the receiver unchanged, even when it is null.
        collection.isEmpty() -> this
        this == null -> collection
        // The receiver is changed in place here, so every holder of that set sees the added
        // elements.
        this is LinkedHashSet<T> -> this.apply { addAll(collection) }
        else -> LinkedHashSet(this).apply { addAll(collection) }
    }

fun Any?.deepToStringTrimmed(): String {
    val builder = StringBuilder(7)
    fn.U(arrayOf<Any?>(this), builder, ArrayList<Any?>())
    // At most one leading '[' and one trailing ']' are removed, so "[5]" becomes "5" and "[[1]]"
    // becomes "[1]".
    var text = builder.toString()
    if (text.startsWith('[')) {
        text = text.substring(1)
    }
    return if (text.endsWith(']')) text.substring(0, text.length - 1) else text
}

/**
 * Equal types come back as this; otherwise both are combined in a dj1.
 */
fun fy4.mergeIfEqual(other: fy4): z06 = if (this == other) this else dj1(this, other)

fun Duration.formatDuration(): String {

    // Duration 구성 요소 가져오기
    return toKotlinDuration().toComponents { days, hours, minutes, seconds, nanoseconds ->
        val milliseconds = nanoseconds / 1_000_000

        // Negative durations produce negative components, none pass the > 0 checks, and they print
        // as 0s.
        buildString {
            // 일(day)이 있으면 추가
            if (days > 0) {
                append("${days}d")
            }

            // 시간(hour)이 있으면 추가
            if (hours > 0) {
                if (isNotEmpty()) append(" ")
                append("${hours}h")
            }

            // 분(minute)이 있으면 추가
            if (minutes > 0) {
                if (isNotEmpty()) append(" ")
                append("${minutes}m")
            }

            // 초(second)가 있으면 추가
            if (seconds > 0) {
                if (isNotEmpty()) append(" ")
                append("${seconds}s")
            }

            // 밀리초(millisecond)가 있으면 추가
            if (milliseconds > 0) {
                if (isNotEmpty()) append(" ")
                append("${milliseconds}ms")
            }

            // 모든 값이 0이면 0s로 표시
            if (isEmpty()) {
                append("0s")
            }
        }
    }
}

fun intersectOffset(layout: pi5, offset: Long): Long {
    // The offset comes back unchanged when either coordinate source is missing or either fails
    // G().
    val source = layout.f() ?: return offset
    val target = layout.c() ?: return offset
    return if (source.G() && target.G()) {
        source.y(target, offset)
    } else offset
}

public fun View.findViewTreeSavedStateRegistryOwner(): tl4? {
    var view: View? = this
    // Walks from this view through the parents that as2.k returns, and the nearest view tagged
    // with a tl4 wins.
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? tl4
        if (owner != null) {
            return owner
        }
        view = as2.k(view) as? View
    }
    return null
}

public fun Any?.requirePresent(s: String) {
    if (this != null) {
        return
    }
    // A null receiver raises the error through re4.i with the message "`s` is not present", with
    // the given name in backticks.
    re4.i(ys2.n("`", s, "` is not present"), null)
}

val Send: vz1
    get() {
        val current = sendIconCache
        if (current != null) return current
        // The 24×24 path is built once and reused through sendIconCache on later reads.
        val builder = uz1("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        val fill = o15(-72057594037927936L)
        val path = ArrayList<Any>(32)
        path.add(us3(2.01f, 21.0f))
        path.add(ts3(23.0f, 12.0f))
        path.add(ts3(2.01f, 3.0f))
        path.add(ts3(2.0f, 10.0f))
        path.add(bt3(15.0f, 2.0f))
        path.add(bt3(-15.0f, 2.0f))
        path.add(qs3.c)
        uz1.b(builder, path, fill)
        return builder.d().also { sendIconCache = it }
    }

fun getStringResource(id: Int, composer: yr1): String {
    // The value from p9.a is read and not used; the string comes from the Resources under p9.c.
    composer.j(p9.a)
    return (composer.j(p9.c) as Resources).getString(id)
}

fun queryChangesCount(connection: f85): Int {
    // SQLite's changes() reports the rows changed by the latest INSERT, UPDATE or DELETE on this
    // connection; use closes the statement even when a step throws.
    val count = connection.b("SELECT changes()").use { statement ->
        statement.k()
        statement.getLong(0)
    }
    return count.toInt()
}

fun isIndexInVisibleRange(state: p7, index: Int): Boolean {
    val first = (state.c as ht2).h()
    // Visible means from the first visible index h() through state.c(), both inclusive.
    return index <= state.c() && first <= index
}
