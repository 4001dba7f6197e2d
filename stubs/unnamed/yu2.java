// An obfuscated class of the first commit (a lifecycle owner's scope as ResultProvider3 hands it
// out); the members other files call on it are added by those files' helpers.
package unnamed;

public class yu2 {
    /** Its lifecycle state. */
    public ou2 h = ou2.INITIALIZED;

    /** (A) The arguments it was created with. */
    public android.os.Bundle i;

    /** The callbacks registered with it. */
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    public void unregister(ScopeCallback callback) {
        callbacks.remove(callback);
    }
}
