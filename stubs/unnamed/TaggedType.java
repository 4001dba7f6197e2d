// The interface side of TaggedBase (an unidentified library type of the first commit): what a tagged value is,
// as TaggedInterface extends it.
package unnamed;

public interface TaggedType {
}
