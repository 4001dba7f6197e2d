// The target an IndexedRunnable delivers its index to.
package unnamed;

public interface RunnableTarget {
   void handle(int index);
}
