// Stands in for the JSON mapper's serialization settings handed to serializer finders.
package unnamed;

public class zs4 {
}
