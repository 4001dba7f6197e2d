/*
 * Refreshes an options menu host: kind 0 calls invalidateOptionsMenu on the target, and any other
 * kind passes the target to the static refresh.
 */
package unnamed;

public final class MenuRunnable implements Runnable {
    public final byte kind;
    public OptionsMenuHost target;

    public MenuRunnable(byte kind) {
        this.kind = kind;
    }
    @Override public final void run() {
        switch (kind) {
            case 0:  this.target.invalidateOptionsMenu(); break;
            default: OptionsMenuHost.refresh(target); break;
        }
    }
}
