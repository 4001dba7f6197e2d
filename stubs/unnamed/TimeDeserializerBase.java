// Stands in for the JSON mapper's base reader of java.time values: the handled type, leniency and shape.
package unnamed;

public abstract class TimeDeserializerBase {
    public final Class<?> handledType;
    public Boolean lenient;
    public SchemaType shape;

    protected TimeDeserializerBase(Class<?> handledType) {
        this.handledType = handledType;
    }

    protected TimeDeserializerBase(TimeDeserializerBase base, Boolean lenient) {
        this.handledType = base.handledType;
        this.shape = base.shape;
        this.lenient = lenient;
    }
}
