// Marker that CombinedCallback extends (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface Subscriber {
}
