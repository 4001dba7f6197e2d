/*
 * Extends BaseEmitter with a single method for registering an EventListener.
 */
package unnamed;

public interface ListenerRegistry extends BaseEmitter {
    void addListener(EventListener listener);
}
