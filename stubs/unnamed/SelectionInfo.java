// Stands in for the UI toolkit's selection layout as CursorOffset reads it: which handle moves, and whether the handles crossed.
package unnamed;

public interface SelectionInfo {
   boolean isStartHandle();

   CrossStatus crossStatus();
}
