// Stands in for an unidentified library's kind-switched task that MainThreadDispatcher posts to the main looper:
// kind 3 hands its dispatcher the turn on the main thread (the dispatcher runs its callback); the payload rides along.
package unnamed;

public final class PostedTask implements Runnable {
    public final byte kind;
    public MainThreadDispatcher dispatcher;
    public Object payload;

    public PostedTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            dispatcher.run();
        }
    }
}
