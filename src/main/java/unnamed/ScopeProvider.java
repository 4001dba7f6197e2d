/*
 * Property accessor contract exposing its getter and reading the value for a receiver.
 */
package unnamed;

public interface ScopeProvider extends Descriptor, Invokable {
    PropertyGetter getter();

    Object get(Object receiver);
}
