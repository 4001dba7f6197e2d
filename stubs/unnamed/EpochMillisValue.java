// Stands in for the JSON mapper's java.time arguments of an epoch value read as milliseconds: the
// millis and the zone that a date-time converter builds its value in.
package unnamed;

import java.time.ZoneId;

public class EpochMillisValue {
    public long millis;
    public ZoneId zone;
}
