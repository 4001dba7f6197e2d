/*
 * Finds the back-pressed owner for the current composition by trying three sources in order: the
 * LocalBackPressedOwner value, then a tag on the current view or any ancestor, then the context or
 * any context it wraps. Each branch opens a replace group with its own key and closes it before
 * the next step, and null comes back when no source yields an owner.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import app.brirorel.R;

public abstract class BackPressedOwnerLocator {
    /**
     * Consumed first; findBackPressedOwner searches views and contexts only when this yields null.
     */
    public static final NodeKey LocalBackPressedOwner =
            BackIcons.createLocal(
                    new TypeFactory((byte) 22));

    public static BackPressedOwner findBackPressedOwner(Composer composer) {
        BackPressedOwner owner =
                (BackPressedOwner)
                        composer.consume(
                                LocalBackPressedOwner);
        Context context = null;
        if (owner == null) {
            composer.startReplaceGroup(1208426157);
            View view =
                    (View)
                            composer.consume(
                                    AndroidCompositionLocals.LocalView);
            // A null LocalView throws here; the null check below ends the walk only once parents
            // run out.
            view.getClass();
            // Walk up the view tree looking for a tagged owner.
            while (true) {
                if (view == null) {
                    owner = null;
                    break;
                }
                Object tag =
                        view.getTag(
                                R.id
                                        .view_tree_on_back_pressed_dispatcher_owner);
                // Only a tag that is a BackPressedOwner counts; any other tag value is ignored and
                // the walk moves up.
                owner =
                        tag
                                        instanceof
                                        BackPressedOwner
                                ? (BackPressedOwner) tag
                                : null;
                if (owner != null) {
                    break;
                }
                ViewParent parent =
                        StringResources
                                .parentOf(view);
                // A parent that is not a View ends the walk with owner null.
                view =
                        parent
                                        instanceof
                                        View
                                ? (View) parent
                                : null;
            }
        } else {
            composer.startReplaceGroup(1208423708);
        }
        composer.end(false);
        if (owner == null) {
            composer.startReplaceGroup(1208428160);
            // Fall back to unwrapping the context chain.
            for (Context context1 =
                    (Context)
                            composer.consume(
                                    AndroidCompositionLocals.LocalContext);
                    context1
                            instanceof
                            ContextWrapper;
                    context1 =
                            ((ContextWrapper) context1)
                                    .getBaseContext()) {
                // The loop tests only contexts that are ContextWrappers, unwrapping each through
                // getBaseContext; the first that is also a BackPressedOwner wins.
                if (context1
                        instanceof
                        BackPressedOwner) {
                    context = context1;
                    break;
                }
            }
            // context stays null when nothing matched, so the cast yields null rather than
            // failing.
            BackPressedOwner owner1 =
                    (BackPressedOwner)
                            context;
            composer.end(false);
            return owner1;
        }
        composer.startReplaceGroup(1208423789);
        composer.end(false);
        return owner;
    }
}
