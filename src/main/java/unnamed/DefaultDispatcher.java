package unnamed;

public final class DefaultDispatcher extends AbstractContextElement {
    /**
     * One key shared by all instances.
     */
    public static final ContextKey KEY = new ContextKey((byte) 19);

    public DefaultDispatcher() {
        super(0);
    }

    /** The shared instance (Dispatchers.Default): it runs each block on the default scheduler. */
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        o01.o.dispatch(context, block);
    }
}
