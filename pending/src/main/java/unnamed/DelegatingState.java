package unnamed;

/**
 * getValue reads through two layers: the holder's value must itself be a readable state.
 */
public final class DelegatingState implements ReadableState {
    public CoroutineScope scope;
    public FlowCollector collector;
    public StateSource source;
    public ParcelableMutableState stateHolder;

    @Override
    public final Object getValue() {
        return ((ReadableState) this.stateHolder.getValue()).getValue();
    }
}
