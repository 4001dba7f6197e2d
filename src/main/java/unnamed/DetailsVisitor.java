package unnamed;

import java.util.List;
import java.util.Map;

/** Reads an error body's error.details as the JSON value it is; an absent one is nothing. */
public final class DetailsVisitor implements JsonVisitor<JsonElement2> {
    @Override
    public JsonElement2 visitNull() {
        return NullField.of();
    }

    @Override
    public JsonElement2 visitBoolean(boolean value) {
        return BooleanValue.of(value);
    }

    @Override
    public JsonElement2 visitNumber(Number value) {
        return NumericValue.of(value);
    }

    @Override
    public JsonElement2 visitString(String value) {
        return StringValue.of(value);
    }

    @Override
    public JsonElement2 visitArray(List<? extends JsonField<?>> values) {
        return JsonLiterals.from(values);
    }

    @Override
    public JsonElement2 visitObject(Map<String, ? extends JsonField<?>> values) {
        return JsonLiterals.from(values);
    }
}
