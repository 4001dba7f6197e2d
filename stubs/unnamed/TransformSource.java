// The source a Transformer reads (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface TransformSource {
}
