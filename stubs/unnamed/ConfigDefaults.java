// Stands in for the library's default configuration values (SharedConfig's builder starts from DEFAULTS).
package unnamed;

public final class ConfigDefaults {
   public static final ConfigDefaults DEFAULTS = new ConfigDefaults();
}
