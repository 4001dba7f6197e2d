// Stands in for the UI toolkit's scroll state of a lazy list under its obfuscated name (first
// visible item, scroll offset, layout info); only the members its callers call are added.
package unnamed;

public class ht2 {
    /** The state's current value. */
    public volatile Object value = 0;

    public Object j() {
        return value;
    }
}
