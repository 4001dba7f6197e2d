/*
 * Contract for turning a value into another, with or without a context.
 */
package unnamed;

public interface Converter {

    Object convert(Object value);

    Object convertWith(ConversionContext context, Object value);
}
