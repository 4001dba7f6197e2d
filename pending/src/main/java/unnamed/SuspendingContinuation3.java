/*
 * Resumption frame for owner.invokeToolAndReport: invokeSuspend saves the resumed value, sets the
 * sign bit of label so the callee can tell a resumption from a fresh call, and re-enters it with
 * this frame.
 */
package unnamed;

import java.util.Map;

public final class SuspendingContinuation3 extends ScopedNode2 {
   public int label;
   public Object resultValue;
   public final ToolCallHandler owner;
   public Map cache;
   public String key;
   public Object savedValue;

   public SuspendingContinuation3(ToolCallHandler owner, ScopedNode2 parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      this.resultValue = resultValue;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeToolAndReport(null, null, this);
   }
}
