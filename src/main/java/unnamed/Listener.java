package unnamed;

/**
 * Adds nothing to Source, so implementers need only Source's members.
 */
public interface Listener extends Source {
    // Marker interface
}
