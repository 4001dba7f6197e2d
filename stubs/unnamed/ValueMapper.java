// Stands in for the JSON mapper's reader result that maps a tree to values.
package unnamed;

public abstract class ValueMapper {
}
