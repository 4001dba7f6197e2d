// The shared serializers of Kotlin's unsigned numbers (written as their unsigned value) and of
// value classes without marked methods (written as the value they wrap).
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;

public final class InlineSerializers {
    public static final InlineValueSerializer U_BYTE = new Unsigned(kotlin.UByte.class);
    public static final InlineValueSerializer U_SHORT = new Unsigned(kotlin.UShort.class);
    public static final InlineValueSerializer U_INT = new Unsigned(kotlin.UInt.class);
    public static final InlineValueSerializer U_LONG = new Unsigned(kotlin.ULong.class);
    public static final InlineValueSerializer EMPTY_UNBOXING = new InlineValueSerializer(Object.class);
    public static final InlineValueSerializer EMPTY_BOXING = new InlineValueSerializer(Object.class);

    private InlineSerializers() {
    }

    /** An unsigned number's text is its unsigned value. */
    private static final class Unsigned extends InlineValueSerializer {
        Unsigned(Class<?> type) {
            super(type);
        }

        @Override
        public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
            try {
                generator.writeNumber(new BigInteger(value.toString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
