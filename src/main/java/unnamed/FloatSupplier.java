/*
 * Computes a float from host's list scroll state, chosen by the mode byte. Mode 0 gives an
 * estimated scroll position, and mode 1 gives that position plus 100 while the list can still
 * scroll forward. Any other mode gives the viewport length along the scroll axis, corrected by the
 * content padding.
 */
package unnamed;

public final class FloatSupplier implements CancellableCallback {
   public ListPositionHost host;
   public final byte mode;

   public FloatSupplier(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0: {
            ListScrollState state = this.host.holder.listState;
            // Each item before the first visible one counts as 500, so first index 3 at offset 40
            // gives 1540.
            return (float) (state.firstIndex() * 500 + state.firstOffset());
         }
         case 1: {
            ListScrollState state = this.host.holder.listState;
            int index = state.firstIndex();
            int offset = state.firstOffset();
            boolean canScroll = state.canScrollForward();
            int position = index * 500 + offset;
            // With index 2 and offset 10, this returns 1110 when the list can scroll forward and
            // 1010 when it cannot.
            return canScroll ? position + 100.0F : (float) position;
         }
         default: {
            // Height is used for a vertical list and width otherwise, both taken from the packed
            // viewport size.
            ListScrollState state = this.host.holder.listState;
            // the viewport size packs width in the high 32 bits and height in the low 32 bits
            int size = (int) (state.layoutInfo().orientation == Axis.Vertical
                  ? state.layoutInfo().viewportSize() & 0xffffffffL
                  : state.layoutInfo().viewportSize() >> 32);
            ListScrollState current = this.host.holder.listState;
            return (float) (size - (-current.layoutInfo().leadingPadding + current.layoutInfo().trailingPadding));
         }
      }
   }
}
