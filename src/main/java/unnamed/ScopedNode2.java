/*
 * Abstract base for coroutine frames that keeps the TaskContext they run in and a parent link that
 * detach clears. The context comes from the parent when it is a TaskContinuation, otherwise from
 * the superclass. A step passes from invokeSuspend to resume to v, and reaching v without an
 * override throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public abstract class ScopedNode2 extends BaseContinuation {
   public final TaskContext scope;
   public transient TaskContinuation parent;

   @Override
   public TaskContext getScope() {
      TaskContext scope = this.scope;
      // getClass makes a null scope fail here with NullPointerException, as it is when the frame
      // was built with a null TaskContinuation parent.
      scope.getClass();
      return scope;
   }

   public ScopedNode2(TaskContinuation parent, TaskContext scope) {
      super(parent);
      this.scope = scope;
   }

   public ScopedNode2(TaskContinuation parent) {
      this(parent, parent != null ? parent.getScope() : null);
   }

   public ScopedNode2(kotlin.coroutines.Continuation parent) {
      super(parent);
      this.scope = parent instanceof TaskContinuation ? ((TaskContinuation) parent).getScope() : super.getScope();
   }

   // A frame overrides the step under the name its file gives it (invokeSuspend, resume or v).
   @Override
   public Object invokeSuspend(Object result) {
      return resume(result);
   }

   public Object resume(Object result) {
      return v(result);
   }

   public Object v(Object result) {
      throw new UnsupportedOperationException("the frame's step has not been overridden");
   }

   @Override
   public final void detach() {
      // Work is done only when the parent link is set and is not the frame itself; either way the
      // link ends as CompletedContinuation.INSTANCE.
      TaskContinuation parent = this.parent;
      if (parent != null && parent != this) {
         CoroutineContext.Element element = this.getScope().get(ContinuationInterceptor.Key);
         element.getClass();
         ContextElementHolder holder = (ContextElementHolder) element;
         SharedContinuation shared = (SharedContinuation) parent;

         Unsafe unsafe;
         long offset;
         // Wait until the shared state is no longer claimed by another party.
         do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = SharedContinuation.STATE_OFFSET;
         } while (unsafe.getObjectVolatile(shared, offset) == CoroutineSymbols.CLAIMED);

         // The state is read again after the wait, and if it holds a CancellableTask, that task is
         // released.
         Object state = unsafe.getObjectVolatile(shared, offset);
         CancellableTask task = state instanceof CancellableTask ? (CancellableTask) state : null;
         if (task != null) {
            task.release();
         }
      }

      this.parent = CompletedContinuation.INSTANCE;
   }
}
