/*
 * Clears the state to null, then launches a coroutine in the model's scope that updates results
 * for the stored id.
 */
package unnamed;

public final class StateResetAction implements CancellableCallback {
    public ScreenModel scope;
    public long id;
    public MutableValue state;

    @Override
    public final Object execute() {
        ScreenModel scope = this.scope;
        long id = this.id;
        state.setValue(null);
        Coroutines.launch(CommonUtils.scopeOf(scope), null, new ResultUpdater((byte) 0, id, null, scope), 3);
        return gz5.a;
    }
}
