// Stands in for kotlin-reflect's DeclarationDescriptorVisitor (internal), with the one visit its callers make.
package unnamed;

public interface DeclarationVisitor {
    Object visitPackageFragment(PackageFragment fragment, Object data);
}
