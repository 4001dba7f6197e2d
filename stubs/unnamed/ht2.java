// Stands in for the UI toolkit's scroll state of a lazy list under its obfuscated name (first
// visible item, scroll offset, layout info); only the members its callers call are added.
package unnamed;

public class ht2 {
    /** The state's current value. */
    public volatile Object value = 0;

    public Object j() {
        return value;
    }

    /** A suspend function of the scroll state whose body no first-commit file holds, re-entered by RetryingContinuation
     *  after a resume (see SuspendHelpers): the value the frame was resumed with. */
    public Object d(Object first, Object second, RetryingContinuation frame) {
        frame.label &= Integer.MAX_VALUE;
        return SuspendHelpers.resumed(frame.result);
    }
}
