// Stands in for the JSON mapper's java.time arguments of an epoch value read as seconds with a
// fraction: whole seconds, nanos and the zone that a date-time converter builds its value in.
package unnamed;

import java.time.ZoneId;

public class EpochSecondsValue {
    public final long seconds;
    public final int nanos;
    public final ZoneId zone;

    public EpochSecondsValue(long seconds, int nanos, ZoneId zone) {
        this.seconds = seconds;
        this.nanos = nanos;
        this.zone = zone;
    }
}
