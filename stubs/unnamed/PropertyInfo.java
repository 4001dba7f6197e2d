// Stands in for the JSON mapper's property that a contextual reader is made for.
package unnamed;

public class PropertyInfo {
}
