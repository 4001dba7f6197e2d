package unnamed;

import java.util.Map;
import java.util.Optional;

/**
 * An error that the API answered with: its status, headers and JSON body. Its message (name) is
 * set once made; the status is set by ApiErrorCodes.forResponse.
 */
public abstract class Emitter extends RuntimeException {
    public final ResponseHeaders headers;
    public final JsonElement2 body;
    public final byte kind;
    public String name;
    public int statusCode;

    protected Emitter(ResponseHeaders headers, JsonElement2 body, byte kind) {
        this.headers = headers;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public String getMessage() {
        return name;
    }

    public final int statusCode() {
        return statusCode;
    }

    /** The body's error.details.error_code, when it has one. */
    public final Optional<String> errorCode() {
        JsonElement2 node = body;
        for (String key : new String[] {"error", "details", "error_code"}) {
            Map map = node == null ? null : (Map) node.asObject().orElse(null);
            node = map == null ? null : (JsonElement2) map.get(key);
        }
        return node == null ? Optional.empty() : node.asString();
    }
}
