/*
 * Marker type adding no members to BaseNode.
 */
package unnamed;

public interface ExtensionMarker extends BaseNode {}
