// An event emitter that ListenerRegistry extends (an unidentified library type of the first commit): what registers
// callbacks for its events and layouts, as their disposer removes them.
package unnamed;

public interface BaseEmitter {
    void removeEventCallback(EventCallback callback);

    void removeLayoutCallback(LayoutCallback callback);
}
