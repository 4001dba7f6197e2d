// Stands in for kotlin-reflect's ClassId as a class-descriptor factory's key (internal): the class asked for (its
// package and its name there), whether it is local (excluded from the factories), and the module that asks.
package unnamed;

public final class ResolutionContext {
    public final PackageFqName packageFqName;
    public final Scope className;
    public final boolean excluded;
    public final lz2 container;

    public ResolutionContext(PackageFqName packageFqName, Scope className, boolean excluded, lz2 container) {
        this.packageFqName = packageFqName;
        this.className = className;
        this.excluded = excluded;
        this.container = container;
    }

    public PackageFqName getPackageFqName() {
        return packageFqName;
    }

    public Scope getClassId() {
        return className;
    }
}
