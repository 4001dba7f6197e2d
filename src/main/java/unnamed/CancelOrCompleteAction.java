/*
 * Deferred action that, when called, completes or cancels the assigned callback according to the
 * mode fixed at construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CancelOrCompleteAction implements CancellableCallback {

  public final byte mode;

  /**
   * Must be assigned before call, since call uses it without a null check.
   */
  public CancelCallback callback;

  // Mode 0 completes the callback, any other mode cancels it.
  @Override
  public final Object call() {
    byte mode = this.mode;
    Unit unit = UnitValue.INSTANCE;
    CancelCallback callback = this.callback;
    switch (mode) {
      case 0:
        callback.onComplete();
        return unit;
      default:
        callback.onCancel();
        return unit;
    }
  }

  public CancelOrCompleteAction(byte mode) {
    this.mode = mode;
  }
}
