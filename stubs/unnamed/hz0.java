// Stands in for the serialization runtime's decoder as the primitive serializers call it.
package unnamed;

public interface hz0 {
    boolean f();

    hz0 u(ts4 descriptor);

    short x();

    long readLong();
}
