// Stands in for the SDK's type of a thinking block's content (RedactedThinking is one).
package unnamed;

public interface kv {
}
