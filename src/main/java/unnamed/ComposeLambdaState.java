/*
 * Re-invokes SharedFunctions.render with seven captured arguments and the composer, using changed
 * flags derived from 12582913, and returns Unit.
 */
package unnamed;

public final class ComposeLambdaState implements BiCallable {
    public Computable computable;
    public Modifier2 instance;
    public Shape definition;
    public long offset;
    public long length;
    public ContentSpec code;
    public ComposableWrapper state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the argument types are checked; the incoming changed value is discarded in favour
        // of the fixed flag constant.
        SharedFunctions.render(this.computable, this.instance, this.definition, this.offset, this.length, this.code, this.state, composer, Flags.updateChanged(12582913));
        return UnitValue.INSTANCE;
    }
}
