/*
 * Delivers values on the Android main thread. dispatch lazily creates one process-wide main-looper
 * Handler and posts a task carrying this dispatcher and the value. run invokes the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadDispatcher implements Runnable {
    public static Handler mainHandler;
    public ObservedSource source;
    public Action callback;
    public AtomicBoolean pending;
    public AtomicBoolean cancelled;
    public volatile int state;

    public final void dispatch(Object value) {
        Handler handler;
        // The class lock ensures only one Handler is created even when several threads call
        // dispatch first at the same time.
        synchronized (MainThreadDispatcher.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                mainHandler = handler;
            }
        }
        PostedTask task = new PostedTask((byte) 3);
        task.dispatcher = this;
        task.payload = value;
        // Orders the task field writes before the task is handed to another thread through post.
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    @Override
    public final void run() {
        this.callback.perform();
    }
}
