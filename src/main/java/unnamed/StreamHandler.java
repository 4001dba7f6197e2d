/*
 * Adapts an Invokable to SelectionActions: setSelection passes the session straight to handler,
 * canCopy reports cacheable and canCut reports enabled, so only enabled and handler can change
 * after construction.
 */
package unnamed;

public final class StreamHandler extends LayoutBox implements SelectionActions {
    public boolean enabled;
    public final boolean cacheable;
    public Invokable handler;

    public StreamHandler(boolean enabled, boolean cacheable, Invokable handler) {
        this.enabled = enabled;
        this.cacheable = cacheable;
        this.handler = handler;
    }

    @Override
    public final void setSelection(Session session) {
        handler.apply(session);
    }

    @Override
    public final boolean canCopy() {
        return cacheable;
    }

    @Override
    public final boolean canCut() {
        return enabled;
    }
}
