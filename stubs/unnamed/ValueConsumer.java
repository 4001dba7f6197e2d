// Stands in for androidx.core's Consumer (the AAR is not served).
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
