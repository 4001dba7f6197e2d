// Stands in for the serialization runtime's structure encoder as an array serializer writes a long element.
package unnamed;

public interface vl0 {
    void l(ts4 descriptor, int index, long value);
}
