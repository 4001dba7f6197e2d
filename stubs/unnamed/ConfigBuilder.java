// Stands in for the library's shared configuration builder (SharedConfig): its defaults and its provider.
package unnamed;

public final class ConfigBuilder {
   public ConfigDefaults defaults;
   public ConfigProvider provider;
}
