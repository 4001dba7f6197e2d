/*
 * Holds the saved fields and resume state of a suspended `BackIcons.load` call. `invokeSuspend`
 * stores the resumed value, flags the state, and re-enters `load` with this frame.
 */
package unnamed;

import app.brirorel.routines.AppDatabase;
import kotlin.coroutines.Continuation;

public final class DatabaseCoroutine extends ScopedNode2 {

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit in `suspendState` lets `BackIcons.load` tell that it is being
        // resumed rather than called fresh.
        suspendState |= Integer.MIN_VALUE;
        return BackIcons.load(this, null, null, false, false);
    }

    public AppDatabase database;
    public Invokable callback;
    public boolean forceRefresh;
    public boolean skipCache;
    public Object result;
    public int suspendState;

    public DatabaseCoroutine(Continuation continuation) {
        super(continuation);
    }
}
