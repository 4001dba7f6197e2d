/*
 * Composable body that draws a clickable surface box around content. combine copies its captured
 * fields. When the composer should execute, it builds the modifier chain, emits one layout node,
 * and sets that node's measure policy, local map, key hash and modifier before invoking content.
 * Otherwise it skips the whole group.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements BinaryOperation {
    public Modifier2 modifier;
    public ClickSource style;
    public Shape alignment;
    public long animationTime;
    public float alpha;
    public Border shape;
    public boolean clip;
    public CancellableCallback onFrame;
    public float progress;
    public ComposableWrapper content;

    @Override
    public final Object combine(Object composerArg, Object flagsArg) {
        Modifier2 modifier = this.modifier;
        ClickSource style = this.style;
        Shape alignment = this.alignment;
        long animationTime = this.animationTime;
        float alpha = this.alpha;
        Border shape = this.shape;
        boolean clip = this.clip;
        CancellableCallback onFrame = this.onFrame;
        float progress = this.progress;
        ComposableWrapper content = this.content;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Bit 0 of flags is passed on, and the second argument is false only when the low two bits
        // are exactly 2. For example, flags 3 always executes.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconAsset defaultIcon = Defaults2.defaultIcon;
            Modifier2 sized = modifier.then(SizeModifiers.fill);
            NodeKey key = Ripples.configKey;
            ((RippleConfig) composer.consume(key)).getClass();
            // The chain is fill size, then base colors, then a surface given alignment, a color
            // built from animationTime and alpha, shape, and progress converted to pixels by the
            // density local.
            Modifier2 colored = SurfaceModifiers.surface(sized.then(Colors.base), alignment, SurfaceModifiers.surfaceColor(animationTime, alpha, composer), shape, ((LayoutModifier) composer.consume(NodeKeys.density)).toPixels(progress));
            ((RippleConfig) composer.consume(key)).getClass();
            // The surface is then made clickable through style, with a ripple built from
            // alignment, plus clip and onFrame, and the result is merged for semantics.
            Modifier2 filled = SemanticsModifiers.merge(Objects2.clickable(colored, style, Ripples.create(false, 0.0F, alignment, 215), clip, null, onFrame, 24));
            Arrangements arrangement = Layouts.measurePolicy(ContextKey.topStart, true);
            int hash = Long.hashCode(composer.compoundKeyHash);
            DelegatingNode node = composer.currentLocalMap();
            Modifier2 captured = CaptureHeaders.materialize(composer, filled);
            Dispatcher3.instance.getClass();
            // A new node is created when inserting and an existing one is reused otherwise. The
            // sets that follow must come after this so they apply to that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Arrangement.factory);
            } else {
                composer.useNode();
            }
            CompositionLocals.set(ContextKey.measurePolicySetter, composer, arrangement);
            CompositionLocals.set(ContextKey.localMapSetter, composer, node);
            Integer hashValue = hash;
            CompositionLocals.set(ContextKey.keyHashSetter, composer, hashValue);
            CompositionLocals.prepare(composer);
            CompositionLocals.set(ContextKey.modifierSetter, composer, captured);
            // Content is invoked last, so it composes inside the node just configured.
            AttributeTypes.invokeContent(0, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
