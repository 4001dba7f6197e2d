// Stands in for the JSON mapper's property that a serializer or reader is bound to (BeanProperty is one).
package unnamed;

public interface PropertyBinding {
}
