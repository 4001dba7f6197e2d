/*
 * Continuation for NodeChain.o: on resumption it records the result, sets label's sign bit, and
 * calls owner.o with this object.
 */
package unnamed;

public final class StateMachineContinuation2 extends ScopedNode2 {
   public r94 store;
   public Object result;
   public int label;
   public final NodeChain owner;

   public StateMachineContinuation2(NodeChain owner, ScopedNode2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.o(this);
   }
}
