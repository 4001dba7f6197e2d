// Marker of an item slot (an obfuscated library type of the first commit); no member is called.
package unnamed;

public interface SlotMarker {
}
