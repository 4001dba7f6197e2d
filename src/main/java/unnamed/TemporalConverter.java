/*
 * Single-purpose converters selected by kind: an attribute name, an optional delta text, a
 * Duration counted in one unit, and epoch values or temporal objects turned into Instant,
 * OffsetDateTime or ZonedDateTime. Kind 19 unwraps a ValueWrapper.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.Optional;
import java.util.function.Function;

/**
 * Each instance performs the one conversion picked by kind. Any other kind is passed to
 * Check.unexpected.
 */
public final class TemporalConverter implements Function {

  public final byte kind;

  public TemporalConverter(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object arg) {
    switch (kind) {
      case 0:
        return ((AttributeKey) arg).name;
      case 1: {
        // A null text gives an empty Optional, but a null "delta" lookup throws
        // NullPointerException when its text is read.
        Optional delta = Optional.ofNullable(((DeltaValue) ((DeltaEvent) arg).delta.get("delta")).text);
        delta.getClass();
        return delta;
      }
      case 2:
        // Duration.toNanos throws ArithmeticException when the duration overflows a long of
        // nanoseconds.
        return ((Duration) arg).toNanos();
      case 3:
        // Integer division truncates toward zero, so 1500 nanoseconds give 1 microsecond.
        return ((Duration) arg).toNanos() / 1000;
      case 4:
        return ((Duration) arg).toMillis();
      case 5:
        return ((Duration) arg).getSeconds();
      case 6:
        return ((Duration) arg).toMinutes();
      case 7:
        return ((Duration) arg).toHours();
      case 8:
        // Half-day count: 30 hours give 30 / 12 = 2.
        return ((Duration) arg).toHours() / 12;
      case 9:
        return ((Duration) arg).toDays();
      case 10:
        return Instant.from((TemporalAccessor) arg);
      case 11: {
        EpochSecondsValue zonedDateTime = (EpochSecondsValue) arg;
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(zonedDateTime.seconds, zonedDateTime.nanos), zonedDateTime.zone);
      }
      case 12:
        return Instant.ofEpochMilli(((EpochMillisValue) arg).millis);
      case 13: {
        EpochSecondsValue instant = (EpochSecondsValue) arg;
        return Instant.ofEpochSecond(instant.seconds, instant.nanos);
      }
      case 14:
        return OffsetDateTime.from((TemporalAccessor) arg);
      case 15: {
        EpochMillisValue offsetDateTime = (EpochMillisValue) arg;
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(offsetDateTime.millis), offsetDateTime.zone);
      }
      case 16: {
        EpochSecondsValue offsetDateTime2 = (EpochSecondsValue) arg;
        long seconds = offsetDateTime2.seconds;
        int nanos = offsetDateTime2.nanos;
        OffsetDateTime offsetDateTime3 = OffsetDateTime.MIN;
        // At the exact instant of OffsetDateTime.MIN or MAX, their own offset is used rather than
        // the value's zone. Converting either extreme into a different offset would move the local
        // date-time outside the supported range and throw DateTimeException.
        if (seconds == offsetDateTime3.toEpochSecond() && nanos == offsetDateTime3.getNano()) {
          return OffsetDateTime.ofInstant(Instant.ofEpochSecond(offsetDateTime3.toEpochSecond(), offsetDateTime3.getNano()), offsetDateTime3.getOffset());
        }
        OffsetDateTime offsetDateTime4 = OffsetDateTime.MAX;
        if (seconds != offsetDateTime4.toEpochSecond() || nanos != offsetDateTime4.getNano()) {
          return OffsetDateTime.ofInstant(Instant.ofEpochSecond(seconds, nanos), offsetDateTime2.zone);
        }
        return OffsetDateTime.ofInstant(Instant.ofEpochSecond(offsetDateTime4.toEpochSecond(), offsetDateTime4.getNano()), offsetDateTime4.getOffset());
      }
      case 17:
        return ZonedDateTime.from((TemporalAccessor) arg);
      case 18: {
        EpochMillisValue zonedDateTime2 = (EpochMillisValue) arg;
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(zonedDateTime2.millis), zonedDateTime2.zone);
      }
      case 19:
        return ((ValueWrapper) arg).getValue();
      default:
        Check.unexpected(arg);
        // If Check.unexpected returns normally, throwing null raises NullPointerException, so an
        // unknown kind never yields a value.
        throw null;
    }
  }
}
