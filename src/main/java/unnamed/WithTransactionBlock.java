/*
 * Suspend block that takes a connection named by transactionName from the database and runs block
 * on it. Afterwards it hands the connection to CursorUtil.r together with any error that was
 * thrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WithTransactionBlock extends ContinuationBase implements CoroutineInterface {
   public final gs3 database;
   public final String transactionName;
   public final CoroutineInterface block;

   public WithTransactionBlock(gs3 database, String transactionName, CoroutineInterface block, Continuation completion) {
      super(1, completion);
      this.database = database;
      this.transactionName = transactionName;
      this.block = block;
   }

   @Override
   public final Object invoke(Object value) {
      Continuation completion = (Continuation)value;
      // Each invocation builds a fresh copy bound to the given continuation, so every call gets
      // its own continuation object.
      return new WithTransactionBlock(this.database, this.transactionName, this.block, completion).invokeSuspend(UnitValue.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.Y(result);
      SqliteCursor connection = this.database.b.b(this.transactionName);
      Throwable failure = null;

      Object blockResult;
      try {
         blockResult = this.block.invoke(connection);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         // Runs on success and failure alike. failure is null on success; otherwise it is the
         // thrown error, which still propagates after this call.
         CursorUtil.r(connection, failure);
      }

      return blockResult;
   }
}
