// Stands in for a credentials request holder (androidx.credentials, not served): c() is the caller's callback.
package unnamed;

public final class gu0 {
    public Object callback;

    public Object c() {
        return callback;
    }
}
