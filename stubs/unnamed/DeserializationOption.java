// Stands in for the JSON mapper's reading features that the java.time readers ask for.
package unnamed;

public enum DeserializationOption {
    ADJUST_DATES_TO_CONTEXT_TIME_ZONE, READ_DATE_TIMESTAMPS_AS_NANOSECONDS
}
