/*
 * Captured arguments are replayed into HandPosition.draw whenever combine receives a composer, so
 * the same drawing call can run again later with identical inputs.
 */
package unnamed;

import kotlin.Unit;

public final class ArgumentForwarder implements BinaryOperation {
    public Modifier2 handle;
    public Placement scope;
    public StyleValues spec;
    public Arrangements pipe;
    public Dp first;
    public Dp second;
    public BinaryOperation callback;
    public int flags;
    public short mode;

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the lowest bit of flags is forced on before Flags.update; the Integer argument is
        // only cast.
        HandPosition.draw(this.handle, this.scope, this.spec, this.pipe, this.first, this.second, this.callback, composer, Flags.update(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
