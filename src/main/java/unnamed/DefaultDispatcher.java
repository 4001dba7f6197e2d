package unnamed;

public final class DefaultDispatcher extends AbstractContextElement {
    /**
     * One key shared by all instances.
     */
    public static final ContextKey KEY = new ContextKey((byte) 19);

    public DefaultDispatcher() {
        super(0);
    }
}
