// The key that ServiceCache is asked for (an obfuscated library type of the first commit, a class
// reference); no member is called.
package unnamed;

public interface TypeKey {
}
