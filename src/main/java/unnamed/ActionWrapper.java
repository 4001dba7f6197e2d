/*
 * Wraps a coroutine action as a source holder whose equality and hash follow the wrapped action.
 */
package unnamed;

public final class ActionWrapper implements SourceHolder {
    public CoroutineInterface action;

    @Override
    public final Source getSource() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ActionWrapper can be equal, even if a different SourceHolder returns the
        // same source.
        if (!(other instanceof ActionWrapper)) return false;

        return Equality.areEqual(this.action, ((SourceHolder) other).getSource());
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
