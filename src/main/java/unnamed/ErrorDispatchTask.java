package unnamed;

// Entrega el error al receptor de target; todos los valores de kind hacen lo mismo.
public final class ErrorDispatchTask implements Runnable {
   public final byte kind;
   public gu0 target;
   public TextFormatException error;

   public ErrorDispatchTask(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      // kind only selects a branch. target.c() must be a MultiHolder, or the cast throws
      // ClassCastException.
      switch (this.kind) {
         case 0:
            ((MultiHolder)this.target.c()).O(this.error);
            break;
         case 1:
            ((MultiHolder)this.target.c()).O(this.error);
            break;
         default:
            ((MultiHolder)this.target.c()).O(this.error);
      }
   }
}
