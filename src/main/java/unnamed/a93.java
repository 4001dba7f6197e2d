package unnamed;

import java.time.DateTimeException;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;

/**
 * Reads a MonthDay from a string, a [month, day] int array, a wrapped single string, or an
 * embedded object.
 */
public final class a93 extends DateTimeDeserializerBase {
    /**
     * Shared instance with no formatter.
     */
    public static final a93 r = new a93(MonthDay.class, null);

    @Override
    public final MonthDay e(TokenSource parser, DeserializationContextLike ctxt) {
        try {
            if (parser.l0(wf2.VALUE_STRING)) {
                String strTrim = parser.c0().trim();
                // Blank text after trimming goes to o0 instead of the parser, and this method
                // returns null.
                if (strTrim.length() == 0) {
                    o0(parser, ctxt, strTrim);
                    return null;
                }
                try {
                    DateTimeFormatter formatter = this.p;
                    if (formatter == null) {
                        // Without a formatter, MonthDay.parse expects its default --MM-dd form.
                        return MonthDay.parse(strTrim);
                    }
                    return MonthDay.parse(strTrim, formatter);
                } catch (DateTimeException e) {
                    p0(ctxt, e, strTrim);
                    throw null;
                }
            }
            if (parser.r0()) {
                ctxt.V0(parser, l);
                throw null;
            }
            if (parser.q0()) {
                wf2 tokenNextToken = parser.w0();
                final wf2 jsonToken = wf2.END_ARRAY;
                // An empty array yields null.
                if (tokenNextToken == jsonToken) {
                    return null;
                }
                final wf2 jsonToken2 = wf2.VALUE_STRING;
                // A single string or embedded value is unwrapped only when
                // UNWRAP_SINGLE_VALUE_ARRAYS is enabled. END_ARRAY must follow it.
                if ((tokenNextToken == jsonToken2 || tokenNextToken == wf2.VALUE_EMBEDDED_OBJECT) && ctxt.d1(m31.UNWRAP_SINGLE_VALUE_ARRAYS)) {
                    MonthDay monthDayDeserialize = e(parser, ctxt);
                    if (parser.w0() != jsonToken) {
                        l0(ctxt);
                        throw null;
                    }
                    return monthDayDeserialize;
                }
                final wf2 jsonToken3 = wf2.VALUE_NUMBER_INT;
                if (tokenNextToken != jsonToken3) {
                    s0(ctxt, jsonToken3, "month");
                    throw null;
                }
                int intValue = parser.S();
                int intValue2 = parser.u0();
                // A -1 result triggers a token-type check before the day is reread with S.
                if (intValue2 == -1) {
                    if (!parser.l0(jsonToken3)) {
                        s0(ctxt, jsonToken3, "day");
                        throw null;
                    }
                    intValue2 = parser.S();
                }
                // Arrays holding more than two values are rejected.
                if (parser.w0() != jsonToken) {
                    throw DeserializationContextLike.w1(parser, jsonToken, "Expected array to end");
                }
                // Out-of-range values throw DateTimeException, e.g. month 2 with day 30. This sits
                // outside the inner catch, so it propagates through rethrow.
                return MonthDay.of(intValue, intValue2);
            }
            if (!parser.l0(wf2.VALUE_EMBEDDED_OBJECT)) {
                r0(ctxt, parser, wf2.VALUE_STRING, wf2.START_ARRAY);
                throw null;
            }
            return (MonthDay) parser.Q();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public a93(Class cls, DateTimeFormatter dateTimeFormatter) {
        super(cls, dateTimeFormatter);
    }

    public a93(DateTimeDeserializerBase dateTimeDeserializerBase, Boolean bool) {
        super(dateTimeDeserializerBase, bool);
    }

    public a93(DeserializerWrapper wrapper, Boolean bool) {
        super(wrapper, bool);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
