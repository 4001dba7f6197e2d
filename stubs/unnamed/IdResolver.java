// Stands in for the JSON mapper's resolver between types and their type ids.
package unnamed;

public interface IdResolver {
}
