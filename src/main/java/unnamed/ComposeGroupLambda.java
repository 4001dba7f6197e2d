/*
 * Replays a composable group: invoke forwards the four captured fields and the composer to
 * CompositionLocals.provide, with changed flags derived from 1.
 */
package unnamed;

public final class ComposeGroupLambda implements BiCallable {
    public int key;
    public int index;
    public Computable instance;
    public BiCallable definition;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CompositionLocals.provide(this.key, this.index, this.instance, this.definition, composer, Flags.updateChanged(1));
        return UnitValue.INSTANCE;
    }
}
