package unnamed;

public abstract class QualifiedName {
    public final ScopeOwner scope;
    public final String name;

    /**
     * A null scope is rejected at once; the name is not checked here.
     */
    public QualifiedName(ScopeOwner scope, String name) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
        this.scope = scope;
        this.name = name;
    }

    /**
     * Appends the index straight onto the name with no separator, so "tmp" and 3 give "tmp3".
     */
    public final Scope indexed(int i) {
        return Scope.of(new StringBuilder(this.name).append(i).toString());
    }

    /** The last part of the name. */
    public final Scope shortName() {
        return Scope.of(this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.scope);
        builder.append('.');
        return HashCombiner.appendAndFinish(builder, this.name, 'N');
    }
}
