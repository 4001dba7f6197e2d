// Stands in for lifecycle's ViewModelStoreOwner role (the AAR is not served) as Dispatcher2 implements it.
package unnamed;

public interface DispatchSource {
}
