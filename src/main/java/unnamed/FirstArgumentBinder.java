/*
 * An ArgumentBinder whose first-argument step writes argument 0 of the source straight to the
 * writer, ignoring the applier, context and options.
 */
package unnamed;

public final class FirstArgumentBinder extends ArgumentBinder {
   public static final FirstArgumentBinder DEFAULT_INSTANCE = new FirstArgumentBinder(0, 1, 1);

   public FirstArgumentBinder(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void writeFirstArgument(ArgumentSource source, NodeApplierCallbacks applier, ArgumentContext context, ArgumentWriter writer, ArgumentOptions options) {
      writer.writeValue((ArgumentValue)source.getArgument(0));
   }
}
