/*
 * All nine public fields must be set before invoke runs. They are copied into locals at the start,
 * and invoke returns Unit for every event, whether or not anything changed.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// When the event's flag differs from the holder's, stores it and starts or stops the related work.
public final class VisibilityToggleHandler implements CoroutineInterface {
   public eu2 stateHolder;
   public boolean visible;
   public ei5 scope;
   public Shape2 toggleState;
   public f02 flowHandle;
   public IndexMapping dispatcher;
   public TextFieldManager listener;
   public CoroutineScope coroutineScope;
   public SequentialRunner job;

   @Override
   public final Object invoke(Object value) {
      final eu2 holder = this.stateHolder;
      final boolean visibleFlag = this.visible;
      final ei5 scopeRef = this.scope;
      final Shape2 shape = this.toggleState;
      final f02 options = this.flowHandle;
      final IndexMapping mapping = this.dispatcher;
      final TextFieldManager manager = this.listener;
      final CoroutineScope taskScope = this.coroutineScope;
      final SequentialRunner runner = this.job;
      pm1 event = (pm1)value;
      Unit unit = UnitValue.a;
      // Nothing happens when the event's flag already equals holder.c(), so repeated events with
      // the same flag are ignored.
      if (holder.c() != event.b()) {
         holder.f.setValue(event.b());
         // holder.c() is read again after the store. J runs only when it is true and visible is
         // set; otherwise m runs.
         if (holder.c() && visibleFlag) {
            BackIcons.J(scopeRef, holder, shape, options, mapping);
         } else {
            BackIcons.m(holder);
         }

         if (event.b()) {
            oi5 session = holder.e();
            // When holder.e() returns no session, no task is launched even though the flag turned
            // on.
            if (session != null) {
               q62.H(taskScope, null, new cb(runner, shape, holder, session, mapping, null, (byte)2), 3);
            }
         }

         if (!event.b()) {
            // When the flag turns off, the manager's d is called with null.
            manager.d(null);
         }

      }
      return unit;
   }
}
