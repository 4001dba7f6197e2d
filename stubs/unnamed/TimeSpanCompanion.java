// Stands in for the Kotlin stdlib's Duration companion.
package unnamed;

public final class TimeSpanCompanion {
}
