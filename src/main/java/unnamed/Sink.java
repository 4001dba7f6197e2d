/*
 * Marker interface that adds no members to the Source contract.
 */
package unnamed;

public interface Sink extends Source {
}
