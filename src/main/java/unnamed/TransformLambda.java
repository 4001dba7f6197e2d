package unnamed;

/**
 * A one-argument function chosen by kind. Kind 2 hands each custom action name of a screen
 * element to the screen's text resolver, so that ScreenTextUtils lists it as the resolver shows it.
 */
public final class TransformLambda implements Invokable {
    public final byte kind;
    public Invokable resolver;

    public TransformLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return resolver.invoke(value);
    }
}
