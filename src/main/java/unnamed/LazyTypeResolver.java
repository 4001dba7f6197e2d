/*
 * Lazy value chosen by mode: mode 0 asks TypeResolvers to resolve the owner with false, and any
 * other mode returns the resolved type of the owner's delegate scope.
 */
package unnamed;

public final class LazyTypeResolver extends BaseLambda implements Computable {
    public final byte mode;

    public final ResolverOwner owner;

    public LazyTypeResolver(ResolverOwner owner, byte mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        switch (this.mode) {
            case 0:
                return TypeResolvers.resolve(this.owner, false);
            default: {
                ResolvedType typeInfo = this.owner.getDelegate().getScope().getResolved();
                // If the scope has no resolved type yet, it is resolved in that scope with the
                // fallback key; the scope getter chain runs a second time for this.
                return typeInfo == null
                        ? Utils.resolveIn(this.owner.getDelegate().getScope(), ContextKey.FALLBACK)
                        : typeInfo;
            }
        }
    }
}
