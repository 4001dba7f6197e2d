/*
 * Base class for a host integration. Subclasses must handle setup, ready, release, configuration
 * and registration, create metrics and build results, create and merge sessions, and resolve
 * adapters. The other hooks have defaults: empty callbacks, false flags, a one-second timeout, no
 * retry policy and the default theme.
 */
package unnamed;

import java.util.Set;

public abstract class HostCallbacks {

    public void onStart() {}

    /**
     * Reads a shared flag; the cast unboxes it, so a null value throws.
     */
    public boolean isActive() { return (Boolean) RuntimeFlags.active.get(); }

    public boolean isPaused() { return false; }

    public boolean shouldRetry() { return false; }

    /**
     * The default timeout is 1000 milliseconds.
     */
    public long getTimeoutMillis() { return 1000L; }

    /**
     * Returns no policy unless a subclass overrides it.
     */
    public RetryPolicy getPolicy() { return null; }

    public DelegatingNode getTheme() { return HostDefaults.THEME;
    }

    public abstract void onReady(ClientHandle handle);

    public boolean isDebug() { return false; }

    public abstract void onSetup(ClientHandle manager);

    public void onStop() {}

    public void collectKeys(Set keys) {}

    public void onEvent(HostEvent event) {}

    public void onError(HostEvent error) {}

    public abstract void onRelease(ClientHandle handle);

    public abstract void onConfigure(HostConfig config);

    public abstract void register(ClientHandle handle, BinaryOperation options);

    public abstract Metrics createMetrics();

    public abstract BuildResult buildResult(
        ResultKind kind
    );

    public abstract Session createSession(
        ClientHandle config,
        SessionMetadata metadata,
        BinaryOperation options
    );

    public abstract Session mergeSession(
        ClientHandle config,
        SessionMetadata metadata,
        Session input
    );

    public abstract AdapterDescriptor resolveAdapter(AdapterRef adapter);
}
