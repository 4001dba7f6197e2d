/*
 * Base handler whose handleAction ignores the serializer argument and passes only the generator
 * and provider to handle. isEmpty reports false unless a subclass overrides it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

public abstract class SingleActionHandler implements ActionHandler {
    @Override
    public void handleAction(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, ValueSerializer valueSerializer) {
        handle(jsonGenerator, serializerProvider);
    }

    public boolean isEmpty() {
        return false;
    }
}
