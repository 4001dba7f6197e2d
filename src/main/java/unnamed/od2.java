package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * The SDK's JSON mapper: Jackson's ObjectMapper set up for the SDK's models, which name each
 * property by annotation. Unknown properties are kept by the models' any-setters or skipped.
 */
public class od2 extends ObjectMapper {
    /** The reading settings that new readers start from. */
    public l31 t = new l31(null, null, 0);
    /** The writing settings that new writers start from. */
    public zs4 q = new zs4();
    /** The per-kind cache's slots. */
    public lh0 o = new lh0();

    public od2() {
        setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        setVisibility(PropertyAccessor.CREATOR, JsonAutoDetect.Visibility.ANY);
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
    }

    /** A reader of values of the given type. */
    public final hk3 v(TypeReference type) {
        hk3 reader = new hk3();
        reader.l = t;
        reader.m = this;
        reader.n = getTypeFactory().constructType(type);
        return reader;
    }

    /** The value written as JSON text. */
    public final String y(Object value) {
        try {
            return writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A writer with the given settings and pretty printer. */
    public final Writer k(zs4 config, PrettyPrinter printer) {
        return new Writer(writer(printer));
    }

    /** Writes values as JSON text. */
    public static final class Writer {
        private final com.fasterxml.jackson.databind.ObjectWriter writer;

        Writer(com.fasterxml.jackson.databind.ObjectWriter writer) {
            this.writer = writer;
        }

        public final String c(Object value) {
            try {
                return writer.writeValueAsString(value);
            } catch (JsonProcessingException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
