package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Visits a JSON value by its kind (see JsonField.accept). Each method returns visitDefault() unless
 * overridden.
 */
public interface JsonVisitor<R> {
    default R visitDefault() {
        return null;
    }

    default R visitMissing() {
        return visitDefault();
    }

    default R visitNull() {
        return visitDefault();
    }

    default R visitBoolean(boolean value) {
        return visitDefault();
    }

    default R visitNumber(Number value) {
        return visitDefault();
    }

    default R visitString(String value) {
        return visitDefault();
    }

    default R visitArray(List<? extends JsonField<?>> values) {
        return visitDefault();
    }

    default R visitObject(Map<String, ? extends JsonField<?>> values) {
        return visitDefault();
    }
}
