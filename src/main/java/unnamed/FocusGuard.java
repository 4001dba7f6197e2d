/*
 * A callback with two variants chosen by kind, each answering whether a focus move may proceed for
 * a FocusEvent. When the stored owner is no longer the host's focused node, it returns TRUE
 * without any check. Otherwise it runs a permission check and returns its verdict, or null when
 * the check refuses and the event is already consumed. All fields must be set before invoke, and
 * target must be a FocusNode for kind 0 and a RectF2 otherwise, or the cast throws.
 */
package unnamed;

public final class FocusGuard implements Invokable {
   public final byte kind;
   public FocusNode focusOwner;
   public FocusNode component;
   public Object target;
   public byte mode;
   public FocusDirection direction;

   public FocusGuard(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      Boolean result = null;
      switch(this.kind) {
      case 0: {
         FocusNode owner = this.focusOwner;
         FocusNode component = this.component;
         FocusNode target = (FocusNode)this.target;
         byte mode = this.mode;
         FocusDirection direction = this.direction;
         FocusEvent event = (FocusEvent)arg;
         if (owner != ((FocusManager)ArrayUtils.findHost(component).getFocusOwner()).getFocusedNode()) {
            result = Boolean.TRUE;
         } else {
            boolean allowed = FocusTraversal.isTraversalAllowed(component, target, mode, direction);
            // Stays null when traversal was refused and the event is consumed
            if (allowed || !event.isConsumed()) {
               result = allowed;
            }
         }

         return result;
      }
      // Any kind other than 0 reads target as a bounds rectangle and asks Logger2.checkAllowed,
      // with the same TRUE and null rules as case 0.
      default: {
         FocusNode owner = this.focusOwner;
         FocusNode component = this.component;
         RectF2 bounds = (RectF2)this.target;
         byte mode = this.mode;
         FocusDirection direction = this.direction;
         FocusEvent event = (FocusEvent)arg;
         if (owner != ((FocusManager)ArrayUtils.findHost(component).getFocusOwner()).getFocusedNode()) {
            result = Boolean.TRUE;
         } else {
            boolean allowed = Logger2.checkAllowed(mode, direction, component, bounds);
            if (allowed || !event.isConsumed()) {
               result = allowed;
            }
         }

         return result;
      }
      }
   }
}
