/*
 * A callable that loads requests for a key, context and flags, chosen by mode: mode 0 loads a
 * single request wrapped in a list and lets errors propagate, and any other mode loads a list of
 * requests and turns any throwable into a result with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DispatchTask implements Callable {
    public Context appContext;

    public String key;

    public int flags;

    public final byte mode;
    public Object items;

    public DispatchTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                // List.of throws NullPointerException when items is null, and this branch does not
                // catch it.
                return RequestLoader.load(this.key, this.appContext, List.of((LoadRequest) this.items), this.flags);
            default:
                LoadResult d;
                try {
                    d = RequestLoader.load(this.key, this.appContext, (ArrayList) this.items, this.flags);
                } catch (Throwable unused) {
                    d = new LoadResult(-3);
                }

                return d;
        }
    }
}
