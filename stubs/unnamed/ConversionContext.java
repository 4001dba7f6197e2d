// Context handed to a Converter (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface ConversionContext {
}
