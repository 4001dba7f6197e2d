// Stands in for the serialization runtime's serializer: descriptor a(), read b(decoder), write d(encoder, value).
package unnamed;

public interface ml2 {
    ts4 a();

    Object b(hz0 decoder);

    void d(uc1 encoder, Object value);
}
