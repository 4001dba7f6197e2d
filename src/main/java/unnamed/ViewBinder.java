/*
 * A callback that binds a wrapped composable value, given a composer and an int argument.
 */
package unnamed;

public interface ViewBinder {
    void bind(ComposableWrapper value, ComposerHandle composer, int i);
}
