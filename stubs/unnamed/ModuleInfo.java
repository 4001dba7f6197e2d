// Stands in for kotlin-reflect's ModuleDescriptor (internal) where files name it ModuleInfo.
package unnamed;

public interface ModuleInfo extends ProviderRegistry {
}
