// Stands in for the JSON mapper's property filter.
package unnamed;

public interface PropertyFilter {
}
