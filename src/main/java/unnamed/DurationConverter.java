/*
 * Converts a TimeSpan into a java.time.Duration; INSTANCE is the shared converter.
 */
package unnamed;

import java.time.Duration;

public final class DurationConverter extends TypeConverter {
   public static final DurationConverter INSTANCE = new DurationConverter();

   @Override
   public final Object convert(Object destValue) {
      long rawValue = ((TimeSpan) destValue).rawValue;
      TimeSpanCompanion companion = TimeSpan.companion;
      // The span is rebuilt from its whole seconds plus the leftover nanoseconds, so 1.5 s becomes
      // ofSeconds(1, 500000000).
      Duration duration = Duration.ofSeconds(TimeSpan.inWholeUnits(rawValue, kotlin.time.DurationUnit.SECONDS), TimeSpan.nanosComponent(rawValue));
      duration.getClass();
      return duration;
   }
}
