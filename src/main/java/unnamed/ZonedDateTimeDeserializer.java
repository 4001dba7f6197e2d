/*
 * Reads Instant, OffsetDateTime and ZonedDateTime values from parser tokens. Strings are cleaned
 * up and parsed with the formatter, integers become epoch millis or epoch seconds, decimals are
 * split into seconds and nanoseconds, and embedded objects pass straight through. The three shared
 * instances from the static block differ in target type, formatter, conversion functions, adjuster
 * and the zero-offset rewrite. The with* methods return either the receiver or a fresh copy with
 * every conversion field carried over. Zone adjustment and nanosecond reading are decided per
 * property first, then by the context.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigDecimal;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAccessor;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ZonedDateTimeDeserializer extends DateTimeDeserializerBase {
    /**
     * Matches a sign and four digits directly before '[' or the end, such as the "+0130" in
     * "T10:15+0130[Europe/Paris]"; used only as a fallback when the fixed-position check fails.
     */
    public static final Pattern OFFSET_WITHOUT_COLON;
    public static final ZonedDateTimeDeserializer INSTANT;
    public static final ZonedDateTimeDeserializer OFFSET_DATE_TIME;
    public static final ZonedDateTimeDeserializer ZONED_DATE_TIME;
    /**
     * When set, a '+' offset of all zeros in 2, 4 or 5 characters is rewritten to 'Z' before
     * parsing.
     */
    public boolean allowPlusSignZulu;
    /**
     * Lets purely numeric strings be read as timestamps even with a non-ISO formatter.
     */
    public boolean allowStringifiedTimestamps;
    /**
     * Converts an EpochSecondsValue; fed by both decimal paths, and by integers when nanosecond
     * reading is on.
     */
    public Function fromEpochNanos;
    /**
     * Applied with the resolved zone when dates are adjusted to the context zone; the full
     * constructor substitutes a default adjuster for null.
     */
    public BiFunction adjuster;
    /**
     * Turns the formatter's TemporalAccessor into the target type.
     */
    public Function parsedToTemporal;
    public Function fromEpochMillis;
    /**
     * Per-property overrides, shared with readNanos below; null defers to the matching
     * DeserializationOption on the context.
     */
    public Boolean adjustDatesToContextZone;
    public Boolean readNanos;
    /**
     * Whether resolveZone returns ZoneId.normalized(); for example, a fixed-offset region such as
     * UTC becomes the ZoneOffset Z.
     */
    public boolean normalizeZone;

    static {
        // Feature defaults are read once and baked into the three shared instances; withFeatures
        // later swaps them for the configured values.
        boolean normalizeDefault = TimeFeature.NORMALIZE_DESERIALIZED_ZONE_ID.enabledByDefault;
        boolean stringifiedDefault = TimeFeature.ALWAYS_ALLOW_STRINGIFIED_DATE_TIMESTAMPS.enabledByDefault;
        OFFSET_WITHOUT_COLON = Pattern.compile("[+-][0-9]{4}(?=\\[|$)");
        // A null adjuster selects the constructor's default, and only ZONED_DATE_TIME disallows
        // the zero-offset-to-'Z' rewrite.
        INSTANT = new ZonedDateTimeDeserializer(Instant.class, DateTimeFormatter.ISO_INSTANT, new TemporalConverter((byte) 10), new TemporalConverter((byte) 12), new TemporalConverter((byte) 13), null, true, normalizeDefault, stringifiedDefault);
        OFFSET_DATE_TIME = new ZonedDateTimeDeserializer(OffsetDateTime.class, DateTimeFormatter.ISO_OFFSET_DATE_TIME, new TemporalConverter((byte) 14), new TemporalConverter((byte) 15), new TemporalConverter((byte) 16), new ZoneAdjuster((byte) 3), true, normalizeDefault, stringifiedDefault);
        ZONED_DATE_TIME = new ZonedDateTimeDeserializer(ZonedDateTime.class, DateTimeFormatter.ISO_ZONED_DATE_TIME, new TemporalConverter((byte) 17), new TemporalConverter((byte) 18), new TemporalConverter((byte) 11), new ZoneAdjuster((byte) 2), false, normalizeDefault, stringifiedDefault);
    }

    public ZonedDateTimeDeserializer(Class handledType) {
        super(handledType);
    }

    public ZonedDateTimeDeserializer(Class handledType, DateTimeFormatter dateTimeFormatter) {
        super(handledType, dateTimeFormatter);
    }

    public ZonedDateTimeDeserializer(TimeDeserializerBase base, Boolean lenient) {
        super(base, lenient);
    }

    public ZonedDateTimeDeserializer(Class handledType, DateTimeFormatter dateTimeFormatter, Function parsedToTemporal, Function fromEpochMillis, Function fromEpochNanos, BiFunction adjuster, boolean allowPlusSignZulu, boolean normalizeZone, boolean allowStringifiedTimestamps) {
        super(handledType, dateTimeFormatter);
        this.parsedToTemporal = parsedToTemporal;
        this.fromEpochMillis = fromEpochMillis;
        this.fromEpochNanos = fromEpochNanos;
        this.adjuster = adjuster == null ? new ZoneAdjuster((byte) 1) : adjuster;
        this.allowPlusSignZulu = allowPlusSignZulu;
        // Null means both decisions fall back to the context at read time.
        this.adjustDatesToContextZone = null;
        this.readNanos = null;
        this.normalizeZone = normalizeZone;
        this.allowStringifiedTimestamps = allowStringifiedTimestamps;
    }

    public final ZonedDateTimeDeserializer withFeatures(FeatureFlags features) {
        // The receiver is reused when both feature flags already match; otherwise a copy takes the
        // configured values.
        if (this.normalizeZone == features.isEnabled(TimeFeature.NORMALIZE_DESERIALIZED_ZONE_ID) && this.allowStringifiedTimestamps == features.isEnabled(TimeFeature.ALWAYS_ALLOW_STRINGIFIED_DATE_TIMESTAMPS)) {
            return this;
        }
        ZonedDateTimeDeserializer copy = new ZonedDateTimeDeserializer(this.handledType, this.formatter);
        copy.parsedToTemporal = this.parsedToTemporal;
        copy.fromEpochMillis = this.fromEpochMillis;
        copy.fromEpochNanos = this.fromEpochNanos;
        copy.adjuster = this.adjuster;
        copy.allowPlusSignZulu = this.allowPlusSignZulu;
        copy.adjustDatesToContextZone = this.adjustDatesToContextZone;
        copy.readNanos = this.readNanos;
        copy.normalizeZone = features.isEnabled(TimeFeature.NORMALIZE_DESERIALIZED_ZONE_ID);
        copy.allowStringifiedTimestamps = features.isEnabled(TimeFeature.ALWAYS_ALLOW_STRINGIFIED_DATE_TIMESTAMPS);
        // Publishes the copied fields safely
        VarHandle.storeStoreFence();
        return copy;
    }

    /**
     * Dispatches on the current token id. Id 12 returns the embedded object, 6 parses text, 7
     * reads a long and 8 reads a decimal. Id 3 delegates to array handling, 1 is reported as
     * unexpected, and anything else is reported as the wrong token.
     */
    @Override
    public final Object deserialize(TokenSource parser, DecodingContext context) {
        Function function = this.fromEpochNanos;
        int tokenId = parser.currentTokenId();
        if (tokenId != 1) {
            if (tokenId != 3) {
                if (tokenId == 12) {
                    return (Temporal) parser.getEmbeddedObject();
                }
                if (tokenId != 6) {
                    if (tokenId != 7) {
                        if (tokenId != 8) {
                            reportWrongToken(context, parser, TokenType.VALUE_STRING, TokenType.VALUE_NUMBER_INT, TokenType.VALUE_NUMBER_FLOAT);
                            throw null;
                        }
                        // The decimal, and a factory holding this deserializer and the context, go
                        // to Objects2.splitSecondsAndNanos, and its result is passed to
                        // fromEpochNanos.
                        BigDecimal bigDecimal = parser.getDecimalValue();
                        EpochSecondsFactory factory = new EpochSecondsFactory();
                        factory.deserializer = this;
                        factory.context = context;
                        VarHandle.storeStoreFence();
                        return (Temporal) function.apply((EpochSecondsValue) Objects2.splitSecondsAndNanos(bigDecimal, factory, true));
                    }
                    long epochValue = parser.getLongValue();
                    return fromEpochValue(context, epochValue);
                }
                String text = parser.getText();
                DateTimeFormatter dateTimeFormatter = this.formatter;
                // Surrounding whitespace is ignored, and a blank string goes to handleEmptyString
                // and yields null.
                String trimmed = text.trim();
                int length = trimmed.length();
                if (length == 0) {
                    handleEmptyString(parser, context, trimmed);
                    return null;
                }
                // Numeric-string detection runs only when stringified timestamps are allowed or
                // the formatter is one of the three ISO defaults; the zero-offset rewrite lives in
                // the same branch.
                if (this.allowStringifiedTimestamps || dateTimeFormatter == DateTimeFormatter.ISO_INSTANT || dateTimeFormatter == DateTimeFormatter.ISO_OFFSET_DATE_TIME || dateTimeFormatter == DateTimeFormatter.ISO_ZONED_DATE_TIME) {
                    int i = 0;
                    // A leading '-' is always skipped, but a leading '+' only when the parser
                    // permits leading plus signs.
                    boolean allowLeadingPlus = parser.isEnabled(ReadFeature.ALLOW_LEADING_PLUS_SIGN_FOR_NUMBERS.mask);
                    char first = trimmed.charAt(0);
                    if (first == '-' || (first == '+' && allowLeadingPlus)) {
                        i = 1;
                    }
                    // Number of dots in a plain number, or -1 if any other character occurs
                    int dotCount = 0;
                    for (; i < length; i++) {
                        char current = trimmed.charAt(i);
                        if (current == '.') {
                            dotCount++;
                        } else if (current < '0' || current > '9') {
                            dotCount = -1;
                            break;
                        }
                    }
                    // Zero dots means an epoch integer and one dot means a decimal; two or more
                    // dots, or a NumberFormatException, fall through to formatter parsing.
                    if (dotCount >= 0) {
                        try {
                            if (dotCount == 0) {
                                long epochValue = NumberParsing.parseLong(trimmed);
                                return fromEpochValue(context, epochValue);
                            }
                            if (dotCount == 1) {
                                BigDecimal decimal = NumberParsing.parseBigDecimal(trimmed, false);
                                EpochSecondsFactory factory = new EpochSecondsFactory();
                                factory.deserializer = this;
                                factory.context = context;
                                VarHandle.storeStoreFence();
                                return (Temporal) function.apply((EpochSecondsValue) Objects2.splitSecondsAndNanos(decimal, factory, true));
                            }
                        } catch (NumberFormatException ignored) {
                            // not a plain number, parsed as text below
                        }
                    }
                    // Rewrites a zero offset "+00", "+0000" or "+00:00" as "Z"
                    if (this.allowPlusSignZulu) {
                        // Uses the last '+', so only a trailing offset is considered:
                        // "...T10:15+0000" becomes "...T10:15Z", while "-00:00" and "+01" are left
                        // alone.
                        int plusIndex = trimmed.lastIndexOf(43);
                        if (plusIndex >= 0) {
                            int offsetStart = plusIndex + 1;
                            int offsetLength = trimmed.length() - offsetStart;
                            if (offsetLength != 2) {
                                if (offsetLength != 4) {
                                    if (offsetLength == 5 && trimmed.regionMatches(offsetStart, "00:00", 0, offsetLength)) {
                                        trimmed = trimmed.substring(0, plusIndex).concat("Z");
                                    }
                                } else if (trimmed.regionMatches(offsetStart, "0000", 0, offsetLength)) {
                                    trimmed = trimmed.substring(0, plusIndex).concat("Z");
                                }
                            } else if (trimmed.regionMatches(offsetStart, "00", 0, offsetLength)) {
                                trimmed = trimmed.substring(0, plusIndex).concat("Z");
                            }
                        }
                    }
                }
                // Inserts the missing colon into a "+HHMM" offset
                if (dateTimeFormatter == DateTimeFormatter.ISO_OFFSET_DATE_TIME || dateTimeFormatter == DateTimeFormatter.ISO_ZONED_DATE_TIME) {
                    // Looks for the first 'T', then the first '+' after it, and falls back to the
                    // first '-' after it.
                    int timeIndex = trimmed.indexOf(84);
                    if (timeIndex >= 0 && timeIndex <= trimmed.length() - 1) {
                        int afterTime = timeIndex + 1;
                        int signIndex = trimmed.indexOf(43, afterTime);
                        if (signIndex < 0) {
                            signIndex = trimmed.indexOf(45, afterTime);
                        }
                        // At least four characters must follow the sign, and an offset that
                        // already has a colon at sign+3 is left as is.
                        if (signIndex >= 0 && signIndex <= trimmed.length() - 5) {
                            int colonIndex = trimmed.indexOf(58, signIndex);
                            int expectedColon = signIndex + 3;
                            if (colonIndex != expectedColon) {
                                // Example: "T10:15+0130" has its sign at 6 and digits at 7 to 10,
                                // so it becomes "T10:15+01:30"; anything after the four digits is
                                // kept.
                                if (Character.isDigit(trimmed.charAt(signIndex + 1)) && Character.isDigit(trimmed.charAt(signIndex + 2)) && Character.isDigit(trimmed.charAt(expectedColon)) && Character.isDigit(trimmed.charAt(signIndex + 4))) {
                                    String offset = trimmed.substring(signIndex, signIndex + 5);
                                    trimmed = new StringBuilder(trimmed.substring(0, signIndex)).append(offset.substring(0, 3)).append(':').append(offset.substring(3)).append(trimmed.substring(offset.length() + signIndex)).toString();
                                } else {
                                    // Fallback when the four characters after the found sign are
                                    // not all digits; the regex then accepts a sign and four
                                    // digits only at the end or just before '['.
                                    Matcher matcher = OFFSET_WITHOUT_COLON.matcher(trimmed);
                                    if (matcher.find()) {
                                        String offset = matcher.group(0);
                                        trimmed = matcher.replaceFirst(new StringBuilder(offset.substring(0, 3)).append(':').append(offset.substring(3)).toString());
                                    }
                                }
                            }
                        }
                    }
                }
                try {
                    TemporalAccessor accessor = dateTimeFormatter.parse(trimmed);
                    Temporal temporal = (Temporal) this.parsedToTemporal.apply(accessor);
                    Boolean bool = this.adjustDatesToContextZone;
                    // The per-property setting wins over the context option, and adjustment uses
                    // resolveZone, which gives null for Instant.
                    if (bool != null ? bool.booleanValue() : context.isEnabled(DeserializationOption.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)) {
                        temporal = (Temporal) this.adjuster.apply(temporal, resolveZone(context));
                    }
                    return temporal;
                } catch (DateTimeException e) {
                    // The handler receives the cleaned-up text, not the original token text.
                    handleDateTimeException(context, e, trimmed);
                    throw null;
                }
            }
            return (Temporal) deserializeFromArray(parser, context);
        }
        context.handleUnexpectedToken(parser, this.handledType);
        throw null;
    }

    /**
     * Returns the base result unchanged when its per-property adjust and nanos settings already
     * equal the format's. Otherwise it copies that result with the format's values, which may be
     * null to defer to the context.
     */
    @Override
    public final DateTimeDeserializerBase withPropertyFormat(DecodingContext context, PropertyInfo property, FormatValue format) {
        ZonedDateTimeDeserializer contextual = (ZonedDateTimeDeserializer) super.withPropertyFormat(context, property, format);
        Boolean adjust = format.getFeature(FormatOption.ADJUST_DATES_TO_CONTEXT_TIME_ZONE);
        Boolean nanos = format.getFeature(FormatOption.READ_DATE_TIMESTAMPS_AS_NANOSECONDS);
        if (Objects.equals(adjust, contextual.adjustDatesToContextZone) && Objects.equals(nanos, contextual.readNanos)) {
            return contextual;
        }
        ZonedDateTimeDeserializer copy = new ZonedDateTimeDeserializer(contextual, contextual.lenient);
        copy.formatter = contextual.formatter;
        copy.shape = contextual.shape;
        copy.parsedToTemporal = contextual.parsedToTemporal;
        copy.fromEpochMillis = contextual.fromEpochMillis;
        copy.fromEpochNanos = contextual.fromEpochNanos;
        copy.adjuster = contextual.adjuster;
        copy.allowPlusSignZulu = contextual.allowPlusSignZulu;
        copy.adjustDatesToContextZone = adjust;
        copy.readNanos = nanos;
        copy.normalizeZone = contextual.normalizeZone;
        copy.allowStringifiedTimestamps = contextual.allowStringifiedTimestamps;
        return copy;
    }

    @Override
    public final DateTimeDeserializerBase withDateFormat(DateTimeFormatter dateTimeFormatter) {
        if (dateTimeFormatter == this.formatter) {
            return this;
        }
        ZonedDateTimeDeserializer copy = new ZonedDateTimeDeserializer(this.handledType, dateTimeFormatter);
        copy.parsedToTemporal = this.parsedToTemporal;
        copy.fromEpochMillis = this.fromEpochMillis;
        copy.fromEpochNanos = this.fromEpochNanos;
        copy.adjuster = this.adjuster;
        // Recomputed, not copied: the zero-offset rewrite stays on only for ISO_INSTANT, so an
        // OffsetDateTime deserializer given a different formatter here loses it.
        copy.allowPlusSignZulu = dateTimeFormatter == DateTimeFormatter.ISO_INSTANT;
        copy.adjustDatesToContextZone = this.adjustDatesToContextZone;
        copy.readNanos = this.readNanos;
        copy.normalizeZone = this.normalizeZone;
        copy.allowStringifiedTimestamps = this.allowStringifiedTimestamps;
        VarHandle.storeStoreFence();
        return copy;
    }

    /**
     * Always builds a copy: null and TRUE both make it lenient, only FALSE makes it strict, and
     * any shape setting is dropped.
     */
    @Override
    public final DateTimeDeserializerBase withLeniency(Boolean bool) {
        DateTimeFormatter dateTimeFormatter = this.formatter;
        ZonedDateTimeDeserializer copy = new ZonedDateTimeDeserializer(this.handledType);
        copy.lenient = !Boolean.FALSE.equals(bool);
        copy.formatter = dateTimeFormatter;
        copy.shape = null;
        copy.parsedToTemporal = this.parsedToTemporal;
        copy.fromEpochMillis = this.fromEpochMillis;
        copy.fromEpochNanos = this.fromEpochNanos;
        copy.adjuster = this.adjuster;
        copy.allowPlusSignZulu = this.allowPlusSignZulu;
        copy.adjustDatesToContextZone = this.adjustDatesToContextZone;
        copy.readNanos = this.readNanos;
        copy.normalizeZone = this.normalizeZone;
        copy.allowStringifiedTimestamps = this.allowStringifiedTimestamps;
        VarHandle.storeStoreFence();
        return copy;
    }

    /**
     * Integers are epoch milliseconds unless nanosecond reading is enabled per property or on the
     * context. For example, 1500 becomes an EpochMillisValue with millis 1500; with nanos enabled
     * it becomes EpochSecondsValue(1500, 0, zone) for fromEpochNanos.
     */
    public final Temporal fromEpochValue(DecodingContext context, long value) {
        Boolean bool = this.readNanos;
        if (!(bool != null ? bool.booleanValue() : context.isEnabled(DeserializationOption.READ_DATE_TIMESTAMPS_AS_NANOSECONDS))) {
            Function function = this.fromEpochMillis;
            ZoneId zoneId = resolveZone(context);
            EpochMillisValue millisValue = new EpochMillisValue();
            millisValue.millis = value;
            millisValue.zone = zoneId;
            VarHandle.storeStoreFence();
            return (Temporal) function.apply(millisValue);
        }
        Function function2 = this.fromEpochNanos;
        return (Temporal) function2.apply(new EpochSecondsValue(value, 0, resolveZone(context)));
    }

    /**
     * Instant targets get no zone; other targets use the context config's time zone, normalized
     * when normalizeZone is set.
     */
    public final ZoneId resolveZone(DecodingContext context) {
        if (this.handledType == Instant.class) {
            return null;
        }
        ZoneId zoneId = context.config.getTimeZone().toZoneId();
        if (this.normalizeZone) {
            return zoneId.normalized();
        }
        return zoneId;
    }
}
