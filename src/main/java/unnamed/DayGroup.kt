package unnamed

/** A day of the week of a routine's schedule, Monday first; bit [ordinal] of the routine's days. */
enum class DayGroup {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    companion object {
        /** The days in order, as a list whose size Java reads with getSize(). */
        @JvmField
        val ENTRIES: AbstractList<DayGroup> = object : AbstractList<DayGroup>() {
            override val size: Int get() = entries.size
            override fun get(index: Int): DayGroup = entries[index]
        }
    }
}
