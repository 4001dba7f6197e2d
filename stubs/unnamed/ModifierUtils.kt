// Part of the UI toolkit stand-in: modifier helpers of the composition (static, in the companion). (S) As a class it stands
// in for the emoji library's metadata loader callback (kind 0: ResultHandler), told the loaded metadata or the failure.
package unnamed

abstract class ModifierUtils(@JvmField val kind: Int) {
    abstract fun onResult(metadata: MetadataSet)

    abstract fun onError(th: Throwable)

companion object {
    /** The key an element's holder keeps (EventHandler kinds 20 and 21): the element itself. */
    @JvmStatic fun computeKey(element: Element): Any = element

    @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)

    /** A remaining time in nanoseconds, rounded (a seekable transition's animation duration). */
    @JvmStatic fun computeDelay(nanos: Double): Long = Math.round(nanos)

    /** The padding on the start side of [direction] (left in left-to-right). */
    @JvmStatic fun calculateStartPadding(padding: Color, direction: ModifierState): Float =
        if (direction == ModifierState.Ltr) padding.start else padding.end

    @JvmStatic fun calculateEndPadding(padding: Color, direction: ModifierState): Float =
        if (direction == ModifierState.Ltr) padding.end else padding.start

    /** A scaffold's start and end insets (dp) in [direction]. */
    @JvmStatic fun calculateStartInset(info: ScaffoldLayoutInfo, direction: ModifierState): Float =
        info.scope!!.toDp(info.spacing!!.startSpacing(info.scope!!, direction as oo2))

    @JvmStatic fun calculateEndInset(info: ScaffoldLayoutInfo, direction: ModifierState): Float =
        info.scope!!.toDp(info.spacing!!.endSpacing(info.scope!!, direction as oo2))

    @JvmStatic fun roundToLong(value: Double): Long = Math.round(value)

    /** The modifier a node takes: composed modifiers have nothing to expand here. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier2): UiModifier = modifier as UiModifier

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier2, shape: Shape): Modifier2 = modifier.then(ShapeClip(shape))

    /** A value class's constructor (its static constructor-impl method, which checks the wrapped value), or null. */
    @JvmStatic
    fun findAccessor(type: kotlin.reflect.KClass<*>): CombinedCallback? =
        type.java.declaredMethods.firstOrNull { it.name == "constructor-impl" && java.lang.reflect.Modifier.isStatic(it.modifiers) }
            ?.let { MethodCallback(it) }

    /** A value class's creator declared on its companion (annotated JsonCreator, not disabled), or null. */
    @JvmStatic
    fun findFunction(type: kotlin.reflect.KClass<*>): FunctionRef? =
        type.java.declaredClasses.firstOrNull { it.simpleName == "Companion" }?.declaredMethods?.firstOrNull {
            val creator = it.getAnnotation(com.fasterxml.jackson.annotation.JsonCreator::class.java)
            creator != null && creator.mode != com.fasterxml.jackson.annotation.JsonCreator.Mode.DISABLED
        }?.let { FunctionRef(it) }

    /** A value as a node resolves it: there is nothing further to resolve here. */
    @JvmStatic
    fun resolve(value: Any?): Any? = value

    /** A solid colour with its defaults (mask); the toolkit stand-in draws nothing, so it carries no channels. */
    @JvmStatic
    fun solidColor(alpha: Float, mask: Int): Color = Color()
}
}
