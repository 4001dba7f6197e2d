/*
 * A ReadRule whose mode sets its scope and priority. Mode 0, which is the shared INSTANCE, gives
 * scope 3 and priority 1. Any other mode gives priority 3, and scope 2 when ClassNameRegistry
 * lists the target class, else scope 3.
 */
package unnamed;

public final class ScopeRule extends ReadRule {
   public static final ScopeRule INSTANCE = new ScopeRule((byte)0);
   public final byte mode;

   public ScopeRule(byte mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final int resolveScope(ReadContext context) {
      byte mode = this.mode;
      int scope = 3;
      switch(mode) {
      case 0:
         break;
      default:
         ClassNameRegistry registry = ClassNameRegistry.INSTANCE;
         Class targetClass = context.targetClass;
         // Matching uses the fully qualified name from getName.
         if(registry.classNames.contains(targetClass.getName())) {
            scope = 2;
         }
         break;
      }

      return scope;
   }

   @Override
   public final int getPriority() {
      int priority;
      switch(this.mode) {
      case 0:
         priority = 1;
         break;
      default:
         priority = 3;
         break;
      }

      return priority;
   }
}
