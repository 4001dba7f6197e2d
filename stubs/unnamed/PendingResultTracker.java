// Stands in for play services' per-thread pending-result state (not served).
package unnamed;

public final class PendingResultTracker extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
