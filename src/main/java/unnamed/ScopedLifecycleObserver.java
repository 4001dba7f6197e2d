/*
 * Reacts to lifecycle events. On create it launches a coroutine, on start it releases suspended
 * waiters, on stop it marks the controller stopped, and on destroy it cancels the controller. The
 * controller's stopped flag and pending handle are guarded by the controller's lock; the holder's
 * waiting lists are guarded by the queue's lock. Pause, resume and any-events do nothing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScopedLifecycleObserver implements LifecycleEventObserver {
    public LifecycleController viewModel;
    public ComponentHolder holder;
    public kotlinx.coroutines.CoroutineScope scope;
    public ValueHolder2 dispatcher;

    @Override
    public final void onStateChanged(ResultProvider3 source, LifecycleObserver event) {
        ResumeHandle pending = null;
        switch (event) {
            case ON_CREATE: {
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                DispatchOptions dispatchOptions = DispatchOptions.DEFAULT;
                // Starts a coroutine in the stored scope that runs a suspend block over the
                // dispatcher, the controller, the event source and this observer.
                Coroutines.launch(scope, null, new SuspendBlock(this.dispatcher, this.viewModel, source, this, null, (byte) 18), 1);
                return;
            }
            case ON_START: {
                ComponentHolder componentHolder = this.holder;
                if (componentHolder != null) {
                    PendingQueue pendingQueue = (PendingQueue) componentHolder.queue;
                    // The inner lock on the same object is re-entrant, so reading open there does
                    // not block.
                    synchronized (pendingQueue.lock) {
                        boolean open;
                        synchronized (pendingQueue.lock) {
                            open = pendingQueue.open;
                        }
                        // A queue that is already open is left untouched.
                        if (!open) {
                            // Swap the waiting list with the spare one and resume everything that was waiting
                            ArrayList waiting = (ArrayList) pendingQueue.waiting;
                            pendingQueue.waiting = (ArrayList) pendingQueue.spare;
                            pendingQueue.spare = waiting;
                            pendingQueue.open = true;
                            // The old list becomes the spare and is cleared after resuming, so the
                            // next swap can reuse it.
                            int n = waiting.size();
                            for (int i = 0; i < n; ++i) ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                            waiting.clear();
                        }
                    }
                }

                LifecycleController viewModel = this.viewModel;
                synchronized (viewModel.lock) {
                    // A pending handle is taken only if a stop was recorded; it is resumed after
                    // the lock is released.
                    if (viewModel.stopped) {
                        viewModel.stopped = false;
                        pending = viewModel.takePending();
                    }
                }
                if (pending != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Continuation) pending).resumeWith(unit);
                }
                break;
            }
            case ON_STOP: {
                LifecycleController viewModel = this.viewModel;
                synchronized (viewModel.lock) {
                    viewModel.stopped = true;
                }
                return;
            }
            case ON_DESTROY:
                this.viewModel.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                // Reached only for an event value the switch does not list.
                Exceptions.noWhenBranchMatched();
                return;
        }
    }
}
