/*
 * Describes a package within a module: it passes the module and the package's short name up to
 * DeclarationBase, keeps the full name, and answers visitors through visitPackageFragment.
 */
package unnamed;

public abstract class PackageFragment extends DeclarationBase implements PackageScopeOwner {
   public final QualifiedName fqName;
   public final String description;

    public PackageFragment(ModuleInfo module, QualifiedName fqName) {
        // Both arguments are null-checked before use, so a null module or name throws
        // NullPointerException.
        super(java.util.Objects.requireNonNull(module), ContextKey.EMPTY, java.util.Objects.requireNonNull(fqName).shortName(), SourceElement.EMPTY);
        this.fqName = fqName;
        this.description = "package " + fqName + " of " + module;
    }

    @Override
    public final ModuleInfo getModule() {
        var moduleDescriptor = super.getModule();
        moduleDescriptor.getClass();
        return (ModuleInfo)moduleDescriptor;
    }

    @Override
    public SourceElement getSourceKind() {
        return SourceElement.EMPTY;
    }

    @Override
    public final Object accept(DeclarationVisitor visitor, Object o) {
        return visitor.visitPackageFragment(this, o);
    }

    @Override
    public String toString() {
        return this.description;
    }
}
