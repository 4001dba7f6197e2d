// Stands in for the JSON mapper's serializer callback: one action on the generator.
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

public interface ActionHandler {
    void handleAction(JsonGenerator generator, SerializerProvider provider, ValueSerializer serializer);

    void handle(JsonGenerator generator, SerializerProvider provider);
}
