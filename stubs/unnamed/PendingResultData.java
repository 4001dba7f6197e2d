// Stands in for play services' result delivered to a ResultCallback (not served).
package unnamed;

public final class PendingResultData {
    public Object result;
}
