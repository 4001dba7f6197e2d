// Stands in for the JSON mapper's description of a bean type (its properties and annotations).
package unnamed;

public class bs {
}
