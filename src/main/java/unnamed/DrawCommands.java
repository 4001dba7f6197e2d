/*
 * A function that takes a ListenerHost, attaches the fill listener when hasFill is set, detaches
 * the stroke listener when hasStroke is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DrawCommands implements Invokable {

    public StateListener fill;
    public boolean hasFill;
    public boolean hasStroke;
    public StateListener stroke;

    public final Object invoke(Object obj) {
        StateListener strokeListener = this.stroke;
        StateListener fillListener = this.fill;
        boolean applyFill = this.hasFill;
        boolean applyStroke = this.hasStroke;
        // The argument must be a ListenerHost, or the cast throws ClassCastException.
        ListenerHost host = (ListenerHost) obj;
        if (applyFill) {
            host.onAttach(fillListener);
        }
        if (applyStroke) {
            host.onDetach(strokeListener);
        }
        return Unit.INSTANCE;
    }
}
