// Stands in for the UI toolkit's selection CrossStatus: whether the start handle has moved past the end handle.
package unnamed;

public enum CrossStatus {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED
}
