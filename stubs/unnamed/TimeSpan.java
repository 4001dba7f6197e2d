// Stands in for the Kotlin stdlib's Duration as the JSON mapper's converter reads it: rawValue is the length shifted left
// by one, its low bit 0 for a length in nanoseconds and 1 for one in milliseconds.
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class TimeSpan {
    public static final TimeSpanCompanion companion = new TimeSpanCompanion();
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    /** The whole units of unit in the duration, truncated toward zero. */
    public static long inWholeUnits(long rawValue, DurationUnit unit) {
        DurationUnit storage = (rawValue & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        return DurationUnitKt.convertDurationUnit(rawValue >> 1, storage, unit);
    }

    /** The nanoseconds left over after the whole seconds. */
    public static int nanosComponent(long rawValue) {
        long value = rawValue >> 1;
        return (rawValue & 1) == 0 ? (int) (value % 1_000_000_000L) : (int) (value % 1000) * 1_000_000;
    }
}
