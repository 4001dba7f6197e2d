/*
 * Reads a java.time.Year from a token stream. Strings are trimmed, then either read as plain
 * integers or parsed, with or without a configured formatter. Integer tokens become a year
 * directly, embedded objects are cast, arrays go to the shared array reader, and objects and other
 * tokens are reported as errors. withDateFormat and withLeniency return new deserializers instead
 * of changing this one. The shared INSTANCE has no formatter.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Year;
import java.time.format.DateTimeFormatter;

public final class YearDeserializer extends FormattedTemporalDeserializer {
   public static final YearDeserializer INSTANCE = new YearDeserializer(Year.class, null);

   @Override
   public final Object deserialize(TokenSource p, ReadContext ctxt) {
      TokenKind t = p.token();
      TokenKind stringToken = TokenKind.VALUE_STRING;
      if (t == stringToken) {
         String str = p.text().trim();
         // A string that is blank after trimming goes to the empty-string handler and yields null.
         if (str.length() == 0) {
            this.onEmptyString(p, ctxt, str);
            return null;
         }
         ReadCapability untypedScalars = ReadCapability.UNTYPED_SCALARS;
         // With untyped scalars enabled, an integer string that fits in a long becomes a year
         // directly. Example: " 123 " trims to "123" and gives Year.of(123) without touching the
         // formatter.
         if (ctxt.capabilities.isEnabled(untypedScalars) && TextChecks.isIntNumber(str) && NumberParsing.fitsInLong(str, str.charAt(0) == '-')) {
            return Year.of(NumberParsing.parseInt(str));
         }
         try {
            DateTimeFormatter formatter = this.formatter;
            // Without a formatter, the default Year parse is used.
            if (formatter == null) {
               return Year.parse(str);
            }
            return Year.parse(str, formatter);
         } catch (DateTimeException e) {
            // Parse failures go to the date-time exception handler along with the trimmed text.
            this.onDateTimeException(ctxt, e, str);
            throw null;
         }
      }
      if (t == TokenKind.START_OBJECT) {
         ctxt.reportUnexpected(p, this.handledType);
         throw null;
      }
      TokenKind intToken = TokenKind.VALUE_NUMBER_INT;
      if (t == intToken) {
         return Year.of(p.intValue());
      }
      if (t == TokenKind.VALUE_EMBEDDED_OBJECT) {
         // An embedded object must already be a Year, or the cast throws ClassCastException.
         return (Year) p.embeddedObject();
      }
      if (!p.isToken(TokenKind.START_ARRAY)) {
         this.reportWrongToken(ctxt, p, stringToken, intToken);
         throw null;
      }
      return (Year) this.readFromArray(p, ctxt);
   }

   @Override
   public final FormattedTemporalDeserializer withDateFormat(DateTimeFormatter dtf) {
      Boolean leniency = this.lenient;
      SchemaType schemaType = this.schemaType;
      // The cast selects the TemporalDeserializer constructor. The copy keeps this leniency, then
      // takes the new formatter and this schema type.
      FormattedTemporalDeserializer copy = new YearDeserializer((TemporalDeserializer) this, leniency);
      copy.formatter = dtf;
      copy.schemaType = schemaType;
      return copy;
   }

   @Override
   public final FormattedTemporalDeserializer withLeniency(Boolean leniency) {
      // Only leniency changes; this instance stays as it is.
      return new YearDeserializer(this, leniency);
   }

   public YearDeserializer(Class<?> vc, DateTimeFormatter formatter) {
      super(vc, formatter);
   }

   public YearDeserializer(FormattedTemporalDeserializer base, Boolean leniency) {
      super(base, leniency);
   }

   public YearDeserializer(TemporalDeserializer base, Boolean leniency) {
      super(base, leniency);
   }
}
