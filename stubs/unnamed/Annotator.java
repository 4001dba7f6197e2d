// Stands in for the JSON mapper's annotation introspector.
package unnamed;

public class Annotator {
}
