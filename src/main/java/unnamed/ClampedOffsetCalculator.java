package unnamed;

// Centers the content horizontally on the anchor and places it above the anchor, or below it when there
// is no room above, clamping the position to the container bounds.
public final class ClampedOffsetCalculator implements ux3 {
   public long containerSize;
   public int spacing;

   @Override
   public final long calculate(ContentState anchor, long offset, oo2 direction, long contentSize) {
      long container = this.containerSize;
      int left = anchor.a;
      // Example: a=100, c()=200, content width 50 gives 100 + 150/2 = 175 before clamping.
      int x = anchor.c() - (int)(contentSize >> 32);
      // The max with 0 keeps the range valid when the content is wider than the container. x then
      // pins to 0.
      int limit = Math.max(0, (int)(container >> 32) - (int)(contentSize >> 32));
      x = MiscUtilsKt.coerceInInt(left + x / 2, 0, limit);
      int y = anchor.b - (int)(contentSize & 4294967295L) - this.spacing;
      // A negative y means there is no room above, so the content goes below d.
      if (y < 0) {
         y = anchor.d + this.spacing;
      }

      limit = Math.max(0, (int)(container & 4294967295L) - (int)(contentSize & 4294967295L));
      // x goes in the high 32 bits and y in the low 32. Masking y stops its sign bits from
      // spilling into x.
      return (long)MiscUtilsKt.coerceInInt(y, 0, limit) & 4294967295L | (long)x << 32;
   }
}
