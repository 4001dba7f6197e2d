// Stands in for kotlin.reflect.KProperty1 where files name it PropertyHandle (a property's reflection handle).
package unnamed;

public interface PropertyHandle extends Descriptor {
}
