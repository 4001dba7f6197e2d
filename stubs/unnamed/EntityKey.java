// The key of an entity kind that Repository looks items up by (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface EntityKey {
}
