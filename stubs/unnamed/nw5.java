// Stands in for the JSON mapper's type serializer of a container's elements.
package unnamed;

public class nw5 {
}
