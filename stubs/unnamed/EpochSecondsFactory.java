// Makes the epoch value of seconds and nanos, in the zone that the zoned reader resolves for its context.
package unnamed;

import java.util.function.BiFunction;

public final class EpochSecondsFactory implements BiFunction<Long, Integer, Object> {
    public ZonedDateTimeDeserializer deserializer;
    public DecodingContext context;

    @Override
    public Object apply(Long seconds, Integer nanos) {
        return new EpochSecondsValue(seconds, nanos, deserializer.resolveZone(context));
    }
}
