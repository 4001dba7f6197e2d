// Stands in for the JSON mapper's type context that a member was found in.
package unnamed;

public class TypeInfo {
}
