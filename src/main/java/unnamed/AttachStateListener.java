/*
 * One attach-state listener class serves several jobs, chosen by the kind byte fixed at
 * construction. The target is cast to the type that kind expects. Kind 0 registers a
 * component-callbacks object with the application context on attach and unregisters it on detach.
 * Kinds 1 and 2 drop a popup's global layout listener on detach and then remove themselves. Kind 3
 * disposes a view on detach unless an ancestor is marked as a pooling container. Any other kind
 * removes itself on detach and finishes a waiter with null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import app.brirorel.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Owner object for the listener. Its runtime type must match kind, or the casts in the
     * callbacks throw ClassCastException.
     */
    public Object target;
    public final byte kind;

    public AttachStateListener(byte kind) {
        this.kind = kind;
    }

    private final void onAttachedCallback(View view) {
    }

    private final void onDetachedCallback(View view) {
    }

    private final void onPoolingChanged(View view) {
    }

    private final void onDetachedHelper(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                CallbacksRegistration target = (CallbacksRegistration) this.target;
                Context context = view.getContext();
                // The registered flag makes repeated attach events register the callbacks only
                // once. Detach clears it, so a later attach registers them again.
                if (!target.registered) {
                    context.getApplicationContext().registerComponentCallbacks(target.callbacks);
                    target.registered = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                CallbacksRegistration target = (CallbacksRegistration) this.target;
                Context context = view.getContext();
                // Unregistering only when the flag is set keeps a detach without a prior attach
                // from unregistering callbacks that were never added.
                if (target.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(target.callbacks);
                    target.registered = false;
                }
                return;
            }
            case 1: {
                LayoutObservingPopup target = (LayoutObservingPopup) this.target;
                ViewTreeObserver observer = target.treeObserver;
                if (observer != null) {
                    // An observer can die when the view moves between windows, and a dead observer
                    // throws on use. So the view's current observer is stored before the layout
                    // listener is removed.
                    if (!observer.isAlive()) {
                        target.treeObserver = view.getViewTreeObserver();
                    }
                    target.treeObserver.removeGlobalOnLayoutListener(target.layoutListener);
                }
                // The listener removes itself, so it handles only the first detach after being
                // added.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                AnchoredPopup target = (AnchoredPopup) this.target;
                ViewTreeObserver observer = target.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        target.treeObserver = view.getViewTreeObserver();
                    }
                    target.treeObserver.removeGlobalOnLayoutListener(target.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 3: {
                PoolableView target = (PoolableView) this.target;
                ViewParent parent = target.getParent();
                // Walks every ancestor from the direct parent upward. Parents that are not Views,
                // such as the view root, are skipped.
                for (Iterator iterator = SequenceUtils.generate(ViewParents.PARENT_OF, parent).iterator(); iterator.hasNext();) {
                    ViewParent parent1 = (ViewParent) iterator.next();
                    if (!(parent1 instanceof View)) {
                        continue;
                    }
                    View parentView = (View) parent1;
                    parentView.getClass();
                    Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                    Boolean poolingFlag;
                    if (tag instanceof Boolean) {
                        poolingFlag = (Boolean) tag;
                    } else {
                        poolingFlag = null;
                    }
                    // A missing or non-Boolean tag counts as false. The first ancestor tagged true
                    // stops disposal for this detach.
                    if (poolingFlag != null ? poolingFlag.booleanValue() : false) {
                        return;
                    }
                }
                target.dispose();
                return;
            }
            default:
                view.removeOnAttachStateChangeListener(this);
                ((AttachWaiter) this.target).finish(null);
                return;
        }
    }
}
