// Stands in for a waiter on a view's detach (a library's, not served): finish(result) is called once it is detached.
package unnamed;

public interface AttachWaiter {
    void finish(Object result);
}
