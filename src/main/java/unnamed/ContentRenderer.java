/*
 * Captures the arguments of an animated-toggle call so the composition runtime can re-run it
 * through combine. A static render helper composes up to two content lambdas.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer implements BinaryOperation {

    public boolean enabled;
    public Invokable callbacks;
    public Modifier2 modifier;
    public float alpha;
    public boolean clipped;
    public ToggleColors colors;
    public ToggleStyle typography;
    public ToggleShape shape;
    public Color border;
    public ComposableWrapper elevation;
    public int flags;
    public int mask;

    /**
     * Reads the stored arguments and calls renderAnimatedToggle again with them; flags gets bit 0
     * set before it goes through Flags.updateChangedFlags, while mask goes through unchanged.
     */
    @Override
    public final Object combine(Object obj, Object mutableInt) {
        boolean isEnabled = this.enabled;
        Invokable invokable = this.callbacks;
        Modifier2 modifier = this.modifier;
        float alphaValue = this.alpha;
        boolean isClipped = this.clipped;
        ToggleColors toggleColors = this.colors;
        ToggleStyle toggleStyle = this.typography;
        ToggleShape toggleShape = this.shape;
        Color color = this.border;
        ComposableWrapper composableWrapper = this.elevation;
        int flagBits = this.flags;
        int maskBits = this.mask;
        Composer composer = (Composer) obj;
        ((Integer) mutableInt).getClass();
        MiscUtilsKt.renderAnimatedToggle(isEnabled, invokable, modifier, alphaValue, isClipped, toggleColors, toggleStyle, toggleShape, color, composableWrapper, composer, Flags.updateChangedFlags(flagBits | 1), Flags.updateChangedFlags(maskBits));
        return Unit.INSTANCE;
    }

    /**
     * A Material control with two content slots and four callbacks, as LambdaInvoker re-runs it: the
     * stand-in composes the two contents in order (no control is drawn around them).
     */
    public static void render(Modifier2 modifier, BaseTransformer slots, ComposableHost host, ValueProvider provider, TypedDispatcher first, TypedDispatcher second, TypedDispatcher third, TypedDispatcher fourth, ComposeLambda firstContent, ComposeLambda secondContent, Composer composer, int changed, int defaults) {
        // Every other parameter, including changed and defaults, is ignored, and each content gets
        // 0 as its changed flags; a null content is skipped.
        if (firstContent != null) firstContent.k(composer, 0);
        if (secondContent != null) secondContent.k(composer, 0);
    }
}
