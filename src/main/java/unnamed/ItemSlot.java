/*
 * A slot bound to an owner at a fixed index.
 */
package unnamed;

public final class ItemSlot extends BaseSlot implements SlotMarker {
   public ItemSlot(SlotSource owner, int index) {
      super(owner, index);
   }
}
