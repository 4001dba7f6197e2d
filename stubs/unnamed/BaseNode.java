// Marker that ExtensionMarker extends (an unidentified library type of the first commit); no member is called.
package unnamed;

public interface BaseNode {
}
