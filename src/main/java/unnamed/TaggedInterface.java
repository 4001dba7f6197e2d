/*
 * Marker interface extending TaggedType with no members of its own.
 */
package unnamed;

public interface TaggedInterface extends TaggedType {}
