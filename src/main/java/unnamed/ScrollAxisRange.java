/*
 * Pairs two Computables for an axis's current and maximum value; toString computes both on each
 * call and always reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final Computable value;
   public final Computable maxValue;

   public ScrollAxisRange(Computable value, Computable maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      Object currentValue = this.value.compute();
      Object currentMax = this.maxValue.compute();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMax + ", reverseScrolling=false)";
   }
}
