// Stands in for the JSON mapper's base settings (introspection, naming, type resolution).
package unnamed;

public class BaseConfig {
}
