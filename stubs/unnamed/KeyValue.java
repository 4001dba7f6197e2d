// The key a KeyWrapper or FeatureKey holds (an unidentified library type of the first commit),
// compared by equals and hashed.
package unnamed;

public class KeyValue {
}
