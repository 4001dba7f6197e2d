/*
 * A dotted name held as a scope and a last part, built either from both pieces or from one dotted
 * string. asString joins the two with a dot unless the scope text is empty. equals, hashCode,
 * isRoot and startsWith all work on that joined string.
 */
package unnamed;

public class QualifiedName {
    public final ScopeOwner scope;
    public final String name;

    public QualifiedName(ScopeOwner scope, String name) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
        this.scope = scope;
        this.name = name;
    }

    public final Scope indexed(int i) {
        // Appends i to the name before passing it to Scope.of: name item with i 2 gives item2.
        return Scope.of(new StringBuilder(this.name).append(i).toString());
    }

    /** A dotted name: the package before the last dot is its scope, the last part its name. */
    public QualifiedName(String fqName) {
        // For a.b.C the scope text is a.b and the name is C. With no dot, lastIndexOf gives -1, so
        // the scope is empty and the name is the whole string.
        this(new PackageFqName(fqName.substring(0, Math.max(fqName.lastIndexOf('.'), 0))), fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    /** The last part of the name. */
    public final SimpleName shortName() {
        return new SimpleName(this.name);
    }

    public final String asString() {
        String parent = this.scope.toString();
        return parent.isEmpty() ? this.name : parent + "." + this.name;
    }

    public final boolean isRoot() {
        // A name counts as root only when both the scope text and the name are empty, since a
        // non-empty scope always adds a dot.
        return asString().isEmpty();
    }

    public final QualifiedName parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        // Re-splits the scope's text at its last dot, so the parent's own scope and name come from
        // that text.
        return new QualifiedName(this.scope.toString());
    }

    /** Whether the name is other or lies under it. */
    public final boolean startsWith(QualifiedName other) {
        String text = asString();
        String prefix = other.asString();
        // An empty prefix matches every name. Otherwise the name must equal the prefix or continue
        // it with a dot, so a.bc does not start with a.b.
        return prefix.isEmpty() || text.equals(prefix) || text.startsWith(prefix + ".");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && asString().equals(((QualifiedName) o).asString());
    }

    @Override
    public int hashCode() {
        return asString().hashCode();
    }

    @Override
    public final String toString() {
        // Unlike asString, this always puts a dot after the scope, even an empty one, and finishes
        // through HashCombiner.appendAndFinish.
        StringBuilder builder = new StringBuilder().append(this.scope);
        builder.append('.');
        return HashCombiner.appendAndFinish(builder, this.name, 'N');
    }
}
