/*
 * A value provider that ignores its scope and returns the state's current value, so each call sees
 * the latest value.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
    public ParcelableMutableState state;

    @Override
    public final Object get(ProviderScope scope) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DynamicValueHolder)) {
                return false;
            }
            DynamicValueHolder other = (DynamicValueHolder) o;
            // Equality compares the state objects by identity, not by their values.
            return state == other.state;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
