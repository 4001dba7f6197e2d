package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

/** The type token of a JSON value. */
public final class JsonValueTypeReference extends TypeReference<JsonElement2> {
}
