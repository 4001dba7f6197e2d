/*
 * A time of day with a set of day groups, checked when constructed. copy gives default-argument
 * copying through a bitmask, and each copy is checked again by the constructor. isEveryDay treats
 * an empty set the same as a set holding every DayGroup entry. equals and hashCode cover hour,
 * minute and days.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Schedule {
    public final int hour;

    public final int minute;

    public final Set<DayGroup> days;

    public Schedule(int hour, int minute, Set<DayGroup> days) {
        this.hour = hour;
        this.minute = minute;
        this.days = days;

        // Hour must be in 0 to 23 and minute in 0 to 59: 23:59 passes, while 24:00 or 7:60 fail.
        // The fields are assigned before this check runs.
        if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60) {
            Failures.fail(HashingUtils.formatTime(hour, minute, "not a time of day: ", ":"));
            throw null;
        }
    }

    /**
     * Each set bit of i keeps the old value: 1 keeps hour, 2 keeps minute and 4 keeps days. For
     * example, i = 5 keeps hour and days but takes the new minute. A schedule passed as null fails
     * at getClass before it is constructed.
     */
    public static Schedule copy(Schedule schedule, int hour, int minute, LinkedHashSet<DayGroup> days, int i) {
        if ((i & 1) != 0) {
            hour = schedule.hour;
        }
        if ((i & 2) != 0) {
            minute = schedule.minute;
        }
        Set<DayGroup> newDays = days;
        if ((i & 4) != 0) {
            newDays = schedule.days;
        }
        schedule.getClass();
        return new Schedule(hour, minute, newDays);
    }

    public boolean isEveryDay() {
        Set<DayGroup> set = this.days;
        // For example, with 7 entries in DayGroup.ENTRIES, both an empty set and a set of 7 groups
        // count as every day.
        return set.isEmpty() || set.size() == DayGroup.ENTRIES.getSize();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Schedule)) return false;
        Schedule o = (Schedule) other;
        return hour == o.hour && minute == o.minute
                && days.equals(o.days);
    }

    @Override
    public int hashCode() {
        int hour = Integer.hashCode(this.hour);
        // Minute and hour are mixed by AttributeTypes.mixHash, with the hour hash first multiplied
        // by 31, and the days hash is then added.
        return this.days.hashCode() + AttributeTypes.mixHash(minute, hour * 31, 31);
    }

    @Override
    public String toString() {
        return HashingUtils.formatFields("Schedule(hour=", hour, ", minute=", minute, ", days=")
                .append(days).append(")").toString();
    }

    public static final Set<DayGroup> DEFAULT_DAYS =
            Lists.toSet(Lists.limit(5, DayGroup.ENTRIES));
}
