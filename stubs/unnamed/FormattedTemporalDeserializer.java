// Stands in for the JSON mapper's base reader of java.time values that a formatter can be set on.
package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class FormattedTemporalDeserializer extends TemporalDeserializer {
    public DateTimeFormatter formatter;
    public SchemaType schemaType;

    protected FormattedTemporalDeserializer(Class<?> handledType, DateTimeFormatter formatter) {
        super(handledType, null);
        this.formatter = formatter;
    }

    protected FormattedTemporalDeserializer(TemporalDeserializer base, Boolean lenient) {
        super(base.handledType, lenient);
        if (base instanceof FormattedTemporalDeserializer) {
            this.formatter = ((FormattedTemporalDeserializer) base).formatter;
            this.schemaType = ((FormattedTemporalDeserializer) base).schemaType;
        }
    }

    protected FormattedTemporalDeserializer(FormattedTemporalDeserializer base, Boolean lenient) {
        this((TemporalDeserializer) base, lenient);
    }

    public abstract FormattedTemporalDeserializer withDateFormat(DateTimeFormatter formatter);

    public abstract FormattedTemporalDeserializer withLeniency(Boolean lenient);
}
