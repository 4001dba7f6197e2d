// Stands in for kotlin-reflect's ModuleDescriptor as a constant's type resolver (internal).
package unnamed;

public interface ProviderRegistry {
}
