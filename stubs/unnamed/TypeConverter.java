// Stands in for the JSON mapper's converter base: converts a value read as the input type into the output type.
package unnamed;

public abstract class TypeConverter {
    public abstract Object convert(Object value);

    public ReadContext inputType(TypeRegistry context) {
        return context.typeOf(Object.class);
    }

    public ReadContext outputType(TypeRegistry context) {
        return context.typeOf(Object.class);
    }
}
