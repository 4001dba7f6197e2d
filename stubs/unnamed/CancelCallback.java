// The callback a CancelOrCompleteAction completes or cancels (an unidentified library type of the
// first commit).
package unnamed;

public interface CancelCallback {
   void onComplete();

   void onCancel();
}
