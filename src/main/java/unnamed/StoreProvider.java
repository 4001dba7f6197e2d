/*
 * Lazily creates one StoreHolder shared by all callers. The holder keeps the application context
 * when there is one, and the given context otherwise.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class StoreProvider {
    public static final StoreProvider INSTANCE = new StoreProvider();
    public StoreHolder holder = null;

    public static StoreHolder getInstance(Context context) {
        StoreHolder storeHolder = null;
        StoreProvider storeProvider = INSTANCE;
        // Synchronizing on the singleton ensures that concurrent first calls create at most one
        // holder.
        synchronized (storeProvider) {
            storeHolder = storeProvider.holder;
            if (storeHolder == null) {
                Context context2 = context;
                // Preferring the application context avoids holding a short-lived context such as
                // an activity.
                if (context.getApplicationContext() != null) {
                    context2 = context.getApplicationContext();
                }
                storeHolder = new StoreHolder();
                storeHolder.context = context2;
                VarHandle.storeStoreFence();
                storeProvider.holder = storeHolder;
            }
            return storeHolder;
        }
    }
}
