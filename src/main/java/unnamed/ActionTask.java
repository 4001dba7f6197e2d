/*
 * A Runnable whose run calls its action's invoke; every kind byte, unknown ones included, takes
 * that same path, and an unset action throws NullPointerException.
 */
package unnamed;

public final class ActionTask implements Runnable {

	public final byte kind;

	public CancellableCallback action;

	public ActionTask(byte kind) {
		this.kind = kind;
	}

	public final void run() {
		byte kind = this.kind;
		CancellableCallback action = this.action;
		switch (kind) {
			case 0:
				action.invoke();
				return;
			case 1:
				action.invoke();
				return;
			case 2:
				action.invoke();
				return;

			default:
				action.invoke();
		}
	}

}
