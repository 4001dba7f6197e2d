/*
 * Jackson creator that builds a SchemaHolder from a property map. It stores an unmodifiable copy,
 * so later changes to the caller's map do not reach the holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonCreator;

public final class SchemaFactory {
    @JsonCreator
    public final SchemaHolder createFromMap(Map<String, ? extends JsonElement2> map) {
        Object empty = SchemaHolder.EMPTY;
        // LinkedHashMap keeps the input's iteration order, and a null map throws
        // NullPointerException here.
        Map unmodifiableMapCopy = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
        SchemaHolder schemaHolder = new SchemaHolder();
        schemaHolder.properties = unmodifiableMapCopy;
        // The fence orders the properties write before the holder is returned.
        VarHandle.storeStoreFence();
        return schemaHolder;
    }
}
