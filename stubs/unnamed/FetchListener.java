// The listener of a fetch (an obfuscated library type of the first commit); no member is called.
package unnamed;

public interface FetchListener {
}
