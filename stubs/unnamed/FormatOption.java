// Stands in for the JSON mapper's per-property format features of java.time values.
package unnamed;

public enum FormatOption {
    ADJUST_DATES_TO_CONTEXT_TIME_ZONE, READ_DATE_TIMESTAMPS_AS_NANOSECONDS
}
