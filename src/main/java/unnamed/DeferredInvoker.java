package unnamed;

public final class DeferredInvoker implements CancellableCallback {
    public CancellableCallback action;
    public Repository repository;
    public long delayMillis;
    public ModifierState options;
    public InheritKey key;

    public DeferredInvoker() {
    }

    @Override
    public final Object a() {
        // Fields are read when a() runs, not when they are assigned.
        this.repository.fetch(this.action, this.key, this.delayMillis, this.options);
        return gz5.a;
    }
}
