/*
 * Composable bodies chosen by state. State 0 copies its three fields into a state-1 instance and
 * hands it, remembered, to ScopeLayouts.content as the content of scope. Any other state provides
 * owner through OwnerLocals.LOCAL and renders a remembered ContentLambdas body of type 2 inside
 * that provider. Both return Unit and call skipGroup instead whenever composer.shouldCompose
 * returns false.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable lambda; {@code state} selects which body runs.
 */
public final class CoroutineLambda implements BinaryOperation {
    public ContentScope scope;
    public OwnerState owner;
    public ComposableWrapper handler;

    /**
     * Fixed at construction: 0 picks the first case, and every other value falls to the default
     * case.
     */
    public final byte state;

    public CoroutineLambda(byte state) {
        this.state = state;
    }

    public final Object combine(Object first, Object second) {
        byte state = this.state;
        switch (state) {
            case 0:
            {
                Composer composer = (Composer) first;
                int i = (int) second;
                // Bit 0 of the int flags goes through unchanged, and the second argument is (i &
                // 3) != 2; for example i = 2 gives false and i = 3 gives true.
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    // The nested body must see the same owner, handler and scope, so all three are
                    // copied before it is remembered.
                    CoroutineLambda next = new CoroutineLambda((byte)1);
                    next.owner = owner;
                    next.handler = handler;
                    next.scope = scope;
                    // The int constant is the key the lambda is remembered under in the composer,
                    // and 56 is the flags word passed to content.
                    ScopeLayouts.content(scope, ComposableLambdas.remember(201187952, next, composer), composer, 56);
                } else {
                    composer.skipGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int i = (int) second;
                if (composer.shouldCompose(i & 1, (i & 3) != 2)) {
                    ProvidedEntry provided = OwnerLocals.LOCAL.provides(owner);
                    ContentLambdas content = new ContentLambdas((byte)2);
                    content.handler = handler;
                    content.scope = scope;
                    LocalProviders.provide(provided, ComposableLambdas.remember(1199015344, content, composer), composer, 48);
                } else {
                    composer.skipGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
