// Marker of a typed item list that TypedList implements (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface ItemCollection {
}
