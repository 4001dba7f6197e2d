// Stands in for the serialization runtime's encoder as the primitive serializers call it.
package unnamed;

public interface uc1 {
    void n(boolean value);

    uc1 o(ts4 descriptor);

    void j(short value);

    void writeLong(long value);
}
