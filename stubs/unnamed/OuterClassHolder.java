// Stands in for kotlin-reflect's shared root container (internal): the one outer node of descriptors that have no real outer class.
package unnamed;

public final class OuterClassHolder {
    public static final ScopedNode OUTER_CLASS = new ScopedNode() {
        private final NodeScope scope = () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

        @Override
        public NodeScope getScope() {
            return scope;
        }

        @Override
        public ScopedNode getOriginal() {
            return this;
        }

        @Override
        public ClassDescriptor getStateHolder() {
            return null;
        }
    };

    private OuterClassHolder() {
    }
}
