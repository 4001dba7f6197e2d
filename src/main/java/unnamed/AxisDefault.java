/*
 * A ChangeOperation shared as DEFAULT, built with 0, 0 and 3, whose applyAxis runs Flags.update on
 * the writer and callbacks with 0, then finishes the writer.
 */
package unnamed;

public final class AxisDefault extends ChangeOperation {
   public static final AxisDefault DEFAULT = new AxisDefault(0, 0, 3);

   @Override
   public final void applyAxis(OperationArguments flingAnimation, NodeApplierCallbacks scroll, GroupWriter value, RememberTracker maxValue, ErrorContext reverseScrolling) {
      Flags.update(value, scroll, 0);
      value.finish();
   }

   public AxisDefault(int ints, int objects, int kind) {
      super(ints, objects, kind);
   }
}
