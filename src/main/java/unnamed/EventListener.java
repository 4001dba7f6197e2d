package unnamed;

/**
 * Receives events one at a time.
 */
public interface EventListener {

    void onEvent(Event event);

    // A node's focus state is read through this name too (ModeSupplier): focus within the node, and on the node itself.
    default boolean hasFocus() { return false; }

    default boolean isFocused() { return false; }
}
