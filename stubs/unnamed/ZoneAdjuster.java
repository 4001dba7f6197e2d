// Moves a date-time into the context's zone, the way its type allows: kind 2 a ZonedDateTime to
// the same instant in the zone, kind 3 an OffsetDateTime to the zone's offset; kind 1 leaves it.
package unnamed;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.Temporal;
import java.util.function.BiFunction;

public final class ZoneAdjuster implements BiFunction<Temporal, ZoneId, Temporal> {
    public final byte kind;

    public ZoneAdjuster(byte kind) {
        this.kind = kind;
    }

    @Override
    public Temporal apply(Temporal value, ZoneId zone) {
        switch (kind) {
            case 2:
                return ((ZonedDateTime) value).withZoneSameInstant(zone);
            case 3:
                OffsetDateTime dateTime = (OffsetDateTime) value;
                return dateTime.withOffsetSameInstant(zone.getRules().getOffset(dateTime.toLocalDateTime()));
            default:
                return value;
        }
    }
}
