/*
 * A callback that fires its target's onToggle and reports TRUE; every kind does the same, and an
 * unset target throws NullPointerException.
 */
package unnamed;

public final class ToggleAction implements CancellableCallback {

	public final byte kind;

	public ToggleTarget target;

	public ToggleAction(byte kind) {
		this.kind = kind;
	}

	public final Object invoke() {
		byte kind = this.kind;
		ToggleTarget target = this.target;
		switch (kind) {
			case 0: {
				target.onToggle.invoke();
				return Boolean.TRUE;
			}
			default: {
				target.onToggle.invoke();
				return Boolean.TRUE;
			}
		}
	}

}
