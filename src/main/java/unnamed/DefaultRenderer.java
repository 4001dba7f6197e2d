/*
 * Render operation whose apply only removes the current slot group through SlotOps, passing the
 * tracker along; DEFAULT is a shared instance.
 */
package unnamed;

public final class DefaultRenderer extends RenderOperation {
   public static final DefaultRenderer DEFAULT = new DefaultRenderer(0, 0, 3);

   @Override
   public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ErrorContext context) {
      SlotOps.removeCurrentGroup(slots, tracker);
   }

   public DefaultRenderer(int xBase, int yBase, int mapSize) {
      super(xBase, yBase, mapSize);
   }
}
