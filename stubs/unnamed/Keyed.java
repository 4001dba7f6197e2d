// Marker of a keyed value that KeyWrapper implements (an unidentified library type of the first
// commit); no member is called.
package unnamed;

public interface Keyed {
}
