/*
 * A layout node that responds to detach and to selection changes by posting deferred actions
 * through NodeEffects under the default update kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ApplyNode extends LayoutBox implements SelectionActions {
    public ActionDispatcher pendingUpdate;

    @Override
    public final void onDetach() {
        NodeEffects.post(this, UpdateKind.DEFAULT, new ActionDispatcher((byte) 22));
    }

    @Override
    public final void setSelection(Session session) {
        UpdateKind kind = UpdateKind.DEFAULT;
        DeferredBlock action = new DeferredBlock((byte) 14);
        action.target = session;
        // The fence publishes the target field before the action is posted, so code reading the
        // action sees it set.
        VarHandle.storeStoreFence();
        NodeEffects.post(this, kind, action);
        pendingUpdate.getClass();
    }
}
