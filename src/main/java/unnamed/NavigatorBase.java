/*
 * A base for a navigator working on a shared navigation state. By default, destinations are
 * created and passed through unchanged. navigate pushes entries onto the state, and popBackStack
 * removes entries down to a given one. Both operations need the state attached first, since
 * getState fails while it is null. Subclasses can override shouldContinuePop to stop the backward
 * scan early.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class NavigatorBase {
   public NavState state;
   public boolean isRestored;

   public Destination createDestination() {
      return new NavigatorDestination(this);
   }

   public final NavState getState() {
      NavState state = this.state;
      if (state != null) {
         return state;
      }
      // Fails while no state is attached, so callers must attach before navigating or popping.
      Check.fail("You cannot access the Navigator's state until the Navigator is attached");
      return null;
   }

   public Destination prepareDestination(Destination destination) {
      return destination;
   }

   public void navigate(List<StackEntry> entries, NavigationOptions navOptions) {
      ItemSequence sequence = ListHelpers.toSequence(entries);
      // The mapper gets this navigator as its receiver before mapping, so each entry is
      // transformed in this navigator's context.
      ByteSwitchFunction mapper = new ByteSwitchFunction((byte) 14);
      mapper.receiver = this;
      // The fence makes the receiver write visible before the mapped sequence can use the mapper.
      VarHandle.storeStoreFence();
      Iterator iterator = SequenceUtils.filtered(new MappedSequence(sequence, mapper)).iterator();
      while (true) {
         FilteringIterator remaining = (FilteringIterator) iterator;
         if (!remaining.hasNext()) {
            return;
         }
         StackEntry backStackEntry = (StackEntry) remaining.next();
         // Entries are pushed in list order, so the last kept entry ends up on top.
         this.getState().push(backStackEntry);
      }
   }

   public void popBackStack(StackEntry popUpTo, boolean savedState) {
      // Reads the current snapshot of the back stack held by the state.
      List backStack = (List) this.getState().backStack.current.getValue();
      if (backStack.contains(popUpTo)) {
         // The iterator starts past the last element, so previous() walks from the top of the
         // stack down.
         ListIterator iterator = backStack.listIterator(backStack.size());
         StackEntry previousBackStackEntry = null;
         // Since contains succeeded, the scan reaches popUpTo unless shouldContinuePop stops it
         // first. The last entry visited is the one popped. Example: for stack A, B, C with
         // popUpTo B, the scan visits C, then B, and pops B.
         while (this.shouldContinuePop()) {
            previousBackStackEntry = (StackEntry) iterator.previous();
            if (Objects2.equal(previousBackStackEntry, popUpTo)) {
               break;
            }
         }
         // This is null only when the scan stopped before visiting any entry, in which case
         // nothing is popped.
         if (previousBackStackEntry != null) {
            this.getState().pop(previousBackStackEntry, savedState);
         }
         return;
      }
      // An entry missing from the stack is reported together with the whole stack.
      MessageErrors.raise("popBackStack was called with ", popUpTo, " which does not exist in back stack ", backStack);
   }

   public boolean shouldContinuePop() {
      // The default never stops the scan early.
      return true;
   }
}
