// Stands in for kotlin-reflect's PackageFragmentDescriptor (internal): a declaration that holds a package's members.
package unnamed;

public interface PackageScopeOwner {
    ModuleInfo getModule();
}
