/*
 * Adapts seven stored fields to a two-argument callback: combine casts the first argument to the
 * composer, passes every field with it to JsonLiterals.render, and returns gz5.a.
 */
package unnamed;

public final class FrameStateInvoker implements BinaryOperation {

    public boolean enabled;
    public CoroutineInterface callback;
    public Modifier2 state;
    public boolean visible;
    public tv4 transition;
    public LayoutSpec layout;
    public ComposableWrapper config;


    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        yr1 composer = (yr1)composerArg;
        ((Integer)changedArg).intValue();
        // The flag value given to render comes from normalizing a fixed constant, not from the
        // second argument.
        JsonLiterals.render(this.enabled, this.callback, this.state, this.visible, this.transition, this.layout, this.config, composer, Flags.normalize(12582913));
        return gz5.a;
    }
}
