// Stands in for lifecycle's LifecycleOwner role (the AAR is not served) as Dispatcher2 implements it.
package unnamed;

public interface DispatchHandle {
}
