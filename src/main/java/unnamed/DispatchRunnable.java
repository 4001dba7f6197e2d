/*
 * Performs one deferred cleanup, chosen by kind, on the target and argument fields that callers
 * set before run. Most kinds detach a callback, observer or entry from the target; others clear a
 * request holder, deliver a pending result once, mark back-stack entries disposed, or undo an
 * insets attachment when its last user leaves.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DispatchRunnable implements DisposeHandle {
   public Object target;
   public Object argument;
   public final byte kind;

    public DispatchRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        var target = this.target;
        var argument = this.argument;
        // Kinds 0 to 10 have their own cases; every other value falls to the insets branch.
        switch (this.kind) {
            case 0:
                ((ListenerRegistry)target).removeEventCallback((EventCallback)argument);
                return;
            case 1:
                ((BackStackEntry)target).registry.removeObserver((EntryObserver)argument);
                return;
            case 2:
                ((EffectHost)target).listeners.release(argument);
                return;
            case 3:
                ((ResultProvider3)target).getScope().unregister((ScopeCallback)argument);
                return;
            case 4:
                // The state's value is treated as a list of back-stack entries, and each one is
                // passed to markDisposed on the argument's state.
                for (var id : (List<BackStackEntry>) ((StateValue)target).getValue()) {
                    ((ComposableBackStackHandler)argument).getState().markDisposed(id);
                }
                return;
            case 5:
                ((ListenerRegistry)target).removeLayoutCallback((LayoutCallback)argument);
                return;
            case 6:
                RequestHolder requestHolder = (RequestHolder)target;
                // Identity comparison: the holder is cleared only if the argument is still its
                // pending request, so a newer request that replaced it survives.
                if (requestHolder.pending == (ActiveRequest)argument) {
                    requestHolder.pending = null;
                    requestHolder.state.setValue(null);
                }
                return;
            case 7:
                MutableValue resultHolder = (MutableValue)target;
                PendingResult pendingResult = (PendingResult)resultHolder.getValue();
                // The result is delivered at most once: after notifying the optional listener the
                // holder is set to null, so a second run finds nothing.
                if (pendingResult != null) {
                    ResultEvent resultEvent = new ResultEvent(pendingResult);
                    ResultListener param = (ResultListener)argument;
                    if (param != null) {
                        param.onResult(resultEvent);
                    }
                    resultHolder.setValue(null);
                }
                return;
            case 8:
                TransitionRegistry entryRegistry = (TransitionRegistry)target;
                TransitionEntry entry = (TransitionEntry)argument;
                entryRegistry.entries.remove(entry);
                return;
            case 9:
                TransitionRegistry slotRegistry = (TransitionRegistry)target;
                TransitionSlot slot = (TransitionSlot)argument;
                slotRegistry.getClass();
                TransitionState slotState = ((TransitionState)slot.current.getValue());
                // A slot with no current state has no target to remove.
                if (slotState != null) {
                    TransitionTarget slotTarget = slotState.target;
                    slotRegistry.targets.remove(slotTarget);
                }
                return;
            case 10:
                TransitionRegistry targetRegistry = (TransitionRegistry)target;
                TransitionTarget removedTarget = (TransitionTarget) this.argument;
                targetRegistry.targets.remove(removedTarget);
                return;
            default:
                InsetsHandler insetsHandler = (InsetsHandler)target;
                View view = (View)argument;
                // attachCount counts attachments; e.g. from 2, the first run leaves 1 and keeps
                // the callbacks, the second reaches 0 and removes both insets callbacks and the
                // attach listener.
                if (--insetsHandler.attachCount == 0) {
                    int i = AccessibilityHelper.DEFAULT_MODE;
                    ViewInsets.setAnimationCallback(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsHandler.attachListener);
                }
        }
    }
}
