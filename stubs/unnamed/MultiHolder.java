// Stands in for a merged kind-switched holder (a library's, not served): kind 25 holds a node key's value; as a
// credentials callback, O(error) hands the error to its onError.
package unnamed;

public class MultiHolder {
    public final byte kind;
    public final boolean flag;
    public Object value;
    /** Told of an error by O. */
    public kotlin.jvm.functions.Function1 onError;

    public MultiHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void O(Object error) {
        if (onError != null) onError.invoke(error);
    }
}
