/*
 * Merges three interfaces into one abstract type whose subclasses implement dispatch.
 */
package unnamed;

public abstract class Dispatcher2 implements SpecProvider, DispatchSource, DispatchHandle {
    public abstract void dispatch();
}
