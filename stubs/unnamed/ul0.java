// Stands in for the serialization runtime's structure decoder as an array serializer reads a long element.
package unnamed;

public interface ul0 {
    long A(ts4 descriptor, int index);
}
