/*
 * Packs the arguments of a ContentRenderer.render call into fields, so the call can be replayed
 * later through the two-argument combine, which supplies the composer. Every mode branch does the
 * same work. It reads the twelve fields, checks that the second argument is an Integer, and calls
 * render. Before normalizing, changedFlags has its lowest bit forced on, while defaultFlags is
 * normalized unchanged. The fields must be set before combine runs, because each call reads them
 * afresh.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaInvoker implements BinaryOperation {
    /**
     * Only selects a switch branch; all branches run the same code, so the value does not change
     * the result.
     */
    public final byte mode;
    public Modifier2 scope;
    public BaseTransformer slots;
    public ComposableHost composer;
    public ValueProvider provider;
    public TypedDispatcher first;
    public TypedDispatcher second;
    public TypedDispatcher third;
    public TypedDispatcher fourth;
    public ComposeLambda firstKey;
    public ComposeLambda secondKey;
    /**
     * Passed to render with its lowest bit set before normalization; for example, 4 becomes 5 and
     * 5 stays 5.
     */
    public int changedFlags;
    /**
     * Passed to render through Flags.normalize without any bits changed.
     */
    public int defaultFlags;

    public LambdaInvoker(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
       byte mode = this.mode;
       Unit unit = Unit.INSTANCE;
       switch (mode) {
       case 0: {
          Modifier2 scope = this.scope;
          BaseTransformer slots = this.slots;
          ComposableHost composer = this.composer;
          ValueProvider provider = this.provider;
          TypedDispatcher first = this.first;
          TypedDispatcher second = this.second;
          TypedDispatcher third = this.third;
          TypedDispatcher fourth = this.fourth;
          ComposeLambda firstKey = this.firstKey;
          ComposeLambda secondKey = this.secondKey;
          int changedFlags = this.changedFlags;
          int defaultFlags = this.defaultFlags;
          // The composer comes from the first argument of combine, not from a field.
          Composer currentComposer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ContentRenderer.render(scope, slots, composer, provider, first, second, third, fourth, firstKey, secondKey, currentComposer, Flags.normalize(changedFlags | 1), Flags.normalize(defaultFlags));
          return unit;
       }
       case 1: {
          Modifier2 scope = this.scope;
          BaseTransformer slots = this.slots;
          ComposableHost composer = this.composer;
          ValueProvider provider = this.provider;
          TypedDispatcher first = this.first;
          TypedDispatcher second = this.second;
          TypedDispatcher third = this.third;
          TypedDispatcher fourth = this.fourth;
          ComposeLambda firstKey = this.firstKey;
          ComposeLambda secondKey = this.secondKey;
          int changedFlags = this.changedFlags;
          int defaultFlags = this.defaultFlags;
          Composer currentComposer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ContentRenderer.render(scope, slots, composer, provider, first, second, third, fourth, firstKey, secondKey, currentComposer, Flags.normalize(changedFlags | 1), Flags.normalize(defaultFlags));
          return unit;
       }
       default: {
          Modifier2 scope = this.scope;
          BaseTransformer slots = this.slots;
          ComposableHost composer = this.composer;
          ValueProvider provider = this.provider;
          TypedDispatcher first = this.first;
          TypedDispatcher second = this.second;
          TypedDispatcher third = this.third;
          TypedDispatcher fourth = this.fourth;
          ComposeLambda firstKey = this.firstKey;
          ComposeLambda secondKey = this.secondKey;
          int changedFlags = this.changedFlags;
          int defaultFlags = this.defaultFlags;
          Composer currentComposer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          ContentRenderer.render(scope, slots, composer, provider, first, second, third, fourth, firstKey, secondKey, currentComposer, Flags.normalize(changedFlags | 1), Flags.normalize(defaultFlags));
          return unit;
       }
       }
    }
}
