/*
 * Read-only state whose value takes two reads: the holder's current value must itself be a
 * ReadableState, and that inner state's value is returned.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingState implements ReadableState {
    public CoroutineScope scope;
    public FlowCollector collector;
    public Flow source;
    public ParcelableMutableState stateHolder;

    @Override
    public final Object getValue() {
        // If the holder's value is not a ReadableState, a ClassCastException is thrown.
        return ((ReadableState) this.stateHolder.getValue()).getValue();
    }
}
